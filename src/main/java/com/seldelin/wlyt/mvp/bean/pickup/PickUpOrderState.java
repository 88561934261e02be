/*
 * Maps pick-up order state codes from -2 to 4 to display labels, with lookups that scan values()
 * in declaration order.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

public enum PickUpOrderState {

    RETURN(-2, "已退回"),
    CANCEL(-1, "提货取消"),
    NO_PICK_UP(0, "未提货"),
    OUT_REPERTORY(1, "出库中"),
    DISPATCH(2, "配送中"),
    SIGN_IN(3, "已签收"),
    TAKE(4, "已确认收货");

    /**
     * These int copies of each index are compile-time constants, so they can serve as switch case
     * labels, which the index field cannot.
     */
    public static final int I_RETURN = -2;//已退回
    public static final int I_CANCEL = -1;
    public static final int I_NO_PICK_UP = 0;//未提货
    public static final int I_OUT_REPERTORY = 1;
    public static final int I_DISPATCH = 2;//配送中
    public static final int I_SIGN_IN = 3;
    public static final int I_TAKE = 4;

    public String name;
    public int index;

    PickUpOrderState(int key, String name) {
        this.name = name;
        this.index = key;
    }

    /**
     * Returns key itself when some constant has that index, else 0, which is also the index of
     * NO_PICK_UP; so getKey(9) and getKey(0) both return 0.
     */
    public static int getKey(int key) {
        for (PickUpOrderState status : PickUpOrderState.values()) {
            if (status.index == key) {
                return status.index;
            }
        }
        return 0;
    }

    /**
     * Returns the label of the matching constant, or an empty string when no index matches, as
     * with getValueByKey(5).
     */
    public static String getValueByKey(int key) {
        for (PickUpOrderState status : PickUpOrderState.values()) {
            if (status.index == key) {
                return status.name;
            }
        }
        return "";
    }

}
