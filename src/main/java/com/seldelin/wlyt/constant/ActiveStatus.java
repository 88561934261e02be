/*
 * Maps activity timing to a status. It compares the current time in epoch seconds with a start and
 * end, or looks up a numeric status code.
 */
package com.seldelin.wlyt.constant;

/**
 * 活动状态
 */
public enum  ActiveStatus {

    //活动未开始
    ACTIVE_NOT_START(2),
    ACTIVE_GOING(3),
    ACTIVE_END(4);


    private int status;

    ActiveStatus(int status) {
        this.status = status;
    }

    /**
     * start and end must be epoch seconds, and both bounds count as going. For example, with
     * start=100 and end=200, now=200 gives ACTIVE_GOING and now=201 gives ACTIVE_END.
     */
    public static ActiveStatus getActiveStatusEnum(long start, long end) {
        long now = System.currentTimeMillis()/1000;
        if (now < start){
            return ACTIVE_NOT_START;
        }else if (now > end){
            return ACTIVE_END;
        }else{
            return ACTIVE_GOING;
        }
    }

    public static ActiveStatus getActiveStatusEnum(int status) {
        for (ActiveStatus statusEnum : ActiveStatus.values()) {
            if (statusEnum.status == status) {
                return statusEnum;
            }
        }
        // Unknown codes, such as 5, fall back to ACTIVE_END.
        return ACTIVE_END;
    }
}
