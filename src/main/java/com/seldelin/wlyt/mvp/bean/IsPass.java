/*
 * Holds one boolean flag, false until set, and read through isIsPassed.
 */
package com.seldelin.wlyt.mvp.bean;

public class IsPass {

    private boolean isPassed;

    public boolean isIsPassed() {
        return isPassed;
    }

    public void setIsPassed(boolean isPassed) {
        this.isPassed = isPassed;
    }
}
