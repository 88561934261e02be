/*
 * Holds a process-wide set of subscriber objects. Both methods lock on the class, so calls from
 * different threads cannot corrupt the set.
 */
package com.seldelin.wlyt.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the screens that listen for socket events. Registering twice keeps one entry, and
 * unregistering an unknown subscriber does nothing. The events themselves travel on RxBus.
 */
public class EventBusHelper {

    /**
     * A HashSet compares subscribers by equals and hashCode, and keeps strong references to them
     * until unregister is called.
     */
    private static final Set<Object> subscribers = new HashSet<>();

    public static synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public static synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
