/*
 * Mutable int box that lets lambdas or inner classes change a captured value.
 */
package com.seldelin.wlyt.holder;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
