/*
 * Pairs each booking order state with a display label and an int index.
 */
package com.seldelin.wlyt.mvp.bean.order;

public enum BookOrderState {
    CANCEL("已取消", 100),
    PAYED("已预订", 5),
    WAIT_PAY("待支付", 0),
    REFUNDS("退款中", 1),
    REFUSE("拒绝退款", 2),
    DIS_DATE("已过期", 4),
    REFUNDED("已退款", 6);

    /**
     * Copies of each index as compile-time constants, usable in switch case labels where the index
     * field is not.
     */
    public static final int I_CANCEL = 100;
    public static final int I_PAYED = 5;
    public static final int I_WAIT_PAY = 0;
    public static final int I_REFUNDS = 1;
    public static final int I_REFUSE = 2;
    public static final int I_DIS_DATE = 4;
    public static final int I_REFUNDED = 6;

    /**
     * Returns the display name of the state with the given index, or an empty string if none matches.
     */
    public static String getValueByKey(int key) {
        BookOrderState[] values = values();
        for (int i = 0; i < values.length; i++) {
            // Compares index, not ordinal, so key 5 gives PAYED's label and key 3, used by no
            // state, falls through to the empty string.
            if (values[i].index == key) {
                return values[i].name;
            }
        }

        return "";
    }

    /**
     * Holds the label; Enum.name() still returns the identifier, such as CANCEL.
     */
    public String name;
    public int index;

    BookOrderState(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
