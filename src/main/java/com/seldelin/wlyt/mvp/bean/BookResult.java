package com.seldelin.wlyt.mvp.bean;

/**
 * The answer to joining an appointment; no caller reads a field of it.
 */
public class BookResult {
}
