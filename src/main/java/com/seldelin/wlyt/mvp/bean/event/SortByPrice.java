/*
 * Wraps one int sort setting in a public field set by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 按价格排序
 */
public class SortByPrice {

    public int sortByPrice;

    public SortByPrice(int sortByPrice) {
        this.sortByPrice = sortByPrice;
    }
}
