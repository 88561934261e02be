/*
 * Wraps a page of TransferRecord entries. The list is stored and returned by reference and stays
 * null until setPageData is called.
 */
package com.seldelin.wlyt.mvp.bean.business;

import java.util.List;

public class TransferRecordList {

    private  List<TransferRecord>pageData;

    public List<TransferRecord> getPageData() {
        return pageData;
    }

    public void setPageData(List<TransferRecord> pageData) {
        this.pageData = pageData;
    }

}
