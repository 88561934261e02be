/*
 * Declares an empty class with no fields or methods.
 */
package com.seldelin.wlyt.mvp.bean;

public class Flag {
}
