/*
 * Holds one page of OutToken records plus a recordsTotal count. The count is set separately and is
 * not derived from the size of pageData, which is null when not set.
 */
package com.seldelin.wlyt.mvp.bean.token;

import java.util.List;

public class OutTokenList{

    /**
     * recordsTotal : 1
     * pageData : [{"shelvesBatchNo":"2015年","skuName":"拉菲波尔多传奇干红葡萄酒","tokenName":"MSM波尔多传奇葡萄酒","skuNo":"05162","originExpireTime":1532647023000,"newExpireTime":1532647023000}]
     */

    private int recordsTotal;
    private List<OutToken> pageData;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<OutToken> getPageData() {
        return pageData;
    }

    public void setPageData(List<OutToken> pageData) {
        this.pageData = pageData;
    }
}
