package com.seldelin.wlyt.mvp.bean.business;

/**
 * Lists transfer order states, each with an integer code and a Chinese display label, plus lookups
 * from a raw code. The I_ constants give the same four codes as compile-time ints for switch
 * cases.
 */
public enum TransferOrderState {
    CANCEL(-1, "已取消"),
    NOT_PAY(0, "等待付款"),
    PAYED(1, "付款完成"),
    FINISH(2, "交易完成");

    /**
     * This public field holds the label. Enum.name() still gives the constant identifier, such as
     * NOT_PAY.
     */
    public String name;
    public int index;
    public static final int I_CANCEL = -1;
    public static final int I_NOT_PAY = 0;
    public static final int I_PAYED = 1;
    public static final int I_FINISH = 2;

    private TransferOrderState(int index, String name) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns the matching code, or 0 when no constant has it. Because NOT_PAY also uses 0,
     * getKey(0) and getKey(7) both return 0, so callers cannot tell an unknown code from NOT_PAY.
     */
    public static int getKey(int index) {
        TransferOrderState[] stateAry = TransferOrderState.values();
        for (int i = 0; i < stateAry.length; i++) {
            if (stateAry[i].index == index) {
                return stateAry[i].index;
            }
        }

        return 0;
    }

    /**
     * Scans the constants for the label: getValueByKey(1) gives "付款完成", and an unknown code gives
     * an empty string.
     */
    public static String getValueByKey(int index) {
        TransferOrderState[] statuses = TransferOrderState.values();
        for (TransferOrderState type : statuses) {
            if (type.index == index) {
                return type.name;
            }
        }
        return "";
    }


}
