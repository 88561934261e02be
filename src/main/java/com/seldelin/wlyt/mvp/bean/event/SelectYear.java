/*
 * Carries one selected year as an int set by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 选择年份
 */
public class SelectYear {

    public int year;

    public SelectYear(int year) {
        this.year = year;
    }
}
