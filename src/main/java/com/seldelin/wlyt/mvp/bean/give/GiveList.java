/*
 * Holds one page of GiveDetail records with a separately set recordsTotal. Both members are plain
 * accessors, and pageData stays null until it is set.
 */
package com.seldelin.wlyt.mvp.bean.give;

import java.util.List;

public class GiveList {

    private int recordsTotal;
    private List<GiveDetail> pageData;

    public List<GiveDetail> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<GiveDetail> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

}
