/*
 * Wraps a list of Message entries with a recordsTotal count kept apart from the list, so the count
 * need not equal pageData.size().
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class MessageList {

    private int recordsTotal;
    private List<Message> pageData;

    public List<Message> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<Message> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
