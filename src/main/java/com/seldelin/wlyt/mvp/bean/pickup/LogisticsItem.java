/*
 * One tracking step: a date and a logistics text, both kept as plain Strings with no parsing.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

public class LogisticsItem {

    private String date;
    private String logistic;

    public String getDate() {
        return date;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }
}
