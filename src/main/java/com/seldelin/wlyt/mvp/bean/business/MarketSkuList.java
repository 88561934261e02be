/*
 * Wraps one page of MarketSku results in pageData next to recordsTotal. recordsTotal is a separate
 * count that nothing here compares with the list size. The list is stored and returned by
 * reference and stays null until it is set.
 */
package com.seldelin.wlyt.mvp.bean.business;

import java.util.List;

public class MarketSkuList {

    private List<MarketSku> pageData;
    private int recordsTotal;

    public List<MarketSku> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<MarketSku> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

}
