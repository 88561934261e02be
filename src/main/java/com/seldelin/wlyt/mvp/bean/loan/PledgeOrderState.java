/*
 * Maps pledge order status codes -1 to 3 to display labels by scanning values() in order. The
 * static I_ ints repeat the same codes as compile-time constants, usable as switch case labels,
 * and must change together with the constants.
 */
package com.seldelin.wlyt.mvp.bean.loan;

public enum PledgeOrderState {
    NO_PASS(-1,"审核不通过"),
    WAIT_VERIFY(0,"审核中"),
    WAIT_LOAN(1,"质押待放款"),
    HAD_LOAN(2,"质押已放款"),
    RETURN(3,"已赎回");

    public static final int I_NO_PASS = -1;
    public static final int I_WAIT_VERIFY = 0;
    public static final int I_WAIT_LOAN = 1;
    public static final int I_HAD_LOAN = 2;
    public static final int I_RETURN = 3;

    private PledgeOrderState(int index,String name){
        this.name = name;
        this.index = index;
    }
    /**
     * Returns the code itself when a constant matches, else 0. An unknown code such as 9 therefore
     * yields the same 0 as WAIT_VERIFY.
     */
    public static int getKey(int index){
        PledgeOrderState[] state = PledgeOrderState.values();
        for (int i = 0; i < state.length; i++) {
            if (state[i].index == index){
                return state[i].index;
            }
        }
        return 0;
    }

    public static String getValueByKey(int index){
        PledgeOrderState[] state = PledgeOrderState.values();
        for (int i = 0; i < state.length; i++) {
            if (state[i].index == index){
                return state[i].name;
            }
        }
        return "";
    }

    /**
     * This public field holds the display label; the built-in Enum.name() method still returns the
     * constant's identifier, such as NO_PASS.
     */
    public String name;
    public int index;
}
