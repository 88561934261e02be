/*
 * Groups a sid and an app id with a numeric userId.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class Sid {

    public String sid;
    public String appId;
    public int userId;
}
