/*
 * Lists market listing states, each pairing an integer code with a Chinese display label, and
 * offers lookups from a raw code. The I_ constants repeat the four codes as compile-time ints,
 * which lets them serve as switch case labels.
 */
package com.seldelin.wlyt.mvp.bean.business;

public enum MarketSkuState {
    RETURN(-2, "后台取消"),
    CANCEL(-1, "撤单成功"),
    SELLING(1, "发布中"),
    FINISH(2, "转让成功");

    /**
     * This public field holds the display label. Enum.name() still returns the constant's
     * identifier, such as SELLING.
     */
    public String name;
    public int index;
    public static final int I_CANCEL = -1;
    public static final int I_OSELLING = 1;
    public static final int I_FINISH = 2;
    public static final int I_RETURN = -2;

    private MarketSkuState(int index, String name) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns the code itself when a constant has it, and 0 otherwise. For example, getKey(2)
     * gives 2 and getKey(5) gives 0; no constant here uses 0.
     */
    public static int getKey(int index) {
        MarketSkuState[] stateAry = MarketSkuState.values();
        for (int i = 0; i < stateAry.length; i++) {
            if (stateAry[i].index == index) {
                return stateAry[i].index;
            }
        }

        return 0;
    }

    /**
     * Does a linear scan for the label: getValueByKey(-2) gives "后台取消", and an unknown code such
     * as 3 gives an empty string, never null.
     */
    public static String getValueByKey(int index) {
        MarketSkuState[] statuses = MarketSkuState.values();
        for (MarketSkuState type : statuses) {
            if (type.index == index) {
                return type.name;
            }
        }
        return "";
    }
}
