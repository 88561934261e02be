/*
 * Plain holder for the decoded head fields, set directly through public fields, with a toString
 * for logging.
 */
package com.seldelin.wlyt.service.mina.head;

/**
 * Head of a socket packet: command word, phone and the length of the data that follows.
 */
public class MinaMsgHead {
    public int cmd;
    public String tel;
    public int dataLength;

    @Override
    public String toString() {
        return "MinaMsgHead{cmd=" + cmd + ", tel='" + tel + "', dataLength=" + dataLength + "}";
    }
}
