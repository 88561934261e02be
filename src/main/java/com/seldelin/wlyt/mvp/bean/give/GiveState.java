/*
 * Maps each gift state code from -2 to 1 to a display label, and offers lookups from a code to its
 * own code or to its label.
 */
package com.seldelin.wlyt.mvp.bean.give;

public enum  GiveState {
    RETURN(-2,"已退回"),
    CANCEL(-1,"取消赠送"),
    NOT_DRAW(0,"对方未领取"),
    HAS_DRAWED(1,"对方已领取");

    public String name;
    public int index;

    /**
     * These are int copies of each constant's index, usable as switch case labels. They must stay
     * equal to the values passed to the constructors.
     */
    public static final int I_RETURN = -2;
    public static final int I_CANCEL = -1;
    public static final int I_NOT_DRAW = 0;
    public static final int I_HAS_DRAWED = 1;

    // 构造方法
    private GiveState(int index, String name) {
        this.name = name;
        this.index = index;
    }

    // 普通方法
    public static int getKey(int key) {
        GiveState[] ps = GiveState.values();
        for (int i = 0; i < ps.length; i++) {
            if (ps[i].index == key) {
                return ps[i].index;
            }
        }
        // Unknown codes fall back to 0, the same value NOT_DRAW uses, so getKey(7) cannot be told
        // apart from getKey(0).
        return 0;
    }

    public static String getValueByKey(int key) {
        GiveState[] ps = GiveState.values();
        for (int i = 0; i < ps.length; i++) {
            if (ps[i].index == key) {
                return ps[i].name;
            }
        }
        // An unknown code gives an empty label rather than null.
        return "";
    }
}
