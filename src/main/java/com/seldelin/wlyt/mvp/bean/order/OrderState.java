/*
 * Maps order status codes to display labels; lookups go by index rather than declaration order,
 * since FINISH (70) is declared before SEND (30).
 */
package com.seldelin.wlyt.mvp.bean.order;

public enum OrderState {
    CANCEL("已取消", 0),
    NOT_PAY("等待付款", 10),
    PAYED("付款完成", 20),
    FINISH("交易完成", 70),
    SEND("已发货", 30),
    DELIVERY("已收货", 40),
    REFUSE("已拒单", 50),
    DISCARD("已作废", 60);

    public static final int I_CANCEL = 0;
    public static final int I_NOT_PAY = 10;
    public static final int I_PAYED = 20;
    public static final int I_FINISH = 70;

    public String name;
    public int index;

    OrderState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Linear scan over values(): key 30 returns SEND's label, while a key matching no index, such
     * as 15, returns an empty string.
     */
    public static String getValueByKey(int key) {
        OrderState[] states = OrderState.values();
        for (int i = 0; i < states.length; i++) {
            if (states[i].index == key) {
                return states[i].name;
            }
        }
        return "";
    }

    public int getIndex() {
        return index;
    }
}
