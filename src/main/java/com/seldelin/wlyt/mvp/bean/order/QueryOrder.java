/*
 * Public-field holder of id, type and payAmount; the TYPE_ constants name values for type.
 */
package com.seldelin.wlyt.mvp.bean.order;

/**
 * 订单查询
 */

public class QueryOrder {

    public static final int TYPE_PAY_ORDER = 1; //1 支付订单查询
    public static final int TYPE_BOOK_ORDER = 2;

    public int id;
    public int type;
    public int payAmount; // 支付金额
}
