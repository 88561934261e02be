package com.seldelin.wlyt.mvp.bean.business;

/**
 * The merchant registration status; no caller reads a field of it.
 */
public class Status {
}
