package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app has sent since the last reset and what later answers are made from. Each route group keeps its
 * own part under its own key, made on first use.
 */
public final class State {
    private final Map<String, Object> parts = new HashMap<>();
    private int sequence = 1000;

    /** The part of a route group, e.g. state.part("addresses", ArrayList::new). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(String key, java.util.concurrent.Callable<T> make) {
        Object value = parts.get(key);
        if (value == null) {
            try {
                value = make.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            parts.put(key, value);
        }
        return (T) value;
    }

    public synchronized <T> List<T> list(String key) {
        return part(key, ArrayList::new);
    }

    public synchronized Map<String, Object> map(String key) {
        return part(key, HashMap::new);
    }

    /** A new number for ids and order numbers. */
    public synchronized int next() {
        return ++sequence;
    }
}
