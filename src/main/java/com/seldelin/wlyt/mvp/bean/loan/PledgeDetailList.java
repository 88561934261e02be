/*
 * Pairs one list of PledgeDetail records with a recordsTotal count that is set separately, so
 * nothing keeps recordsTotal equal to pageData.size().
 */
package com.seldelin.wlyt.mvp.bean.loan;

import java.util.List;

public class PledgeDetailList {

    private int recordsTotal;
    private List<PledgeDetail> pageData;

    public List<PledgeDetail> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<PledgeDetail> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
