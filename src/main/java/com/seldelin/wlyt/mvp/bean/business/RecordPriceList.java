/*
 * Wraps a page of RecordPrice entries. The list is kept and returned by reference and stays null
 * until setPageData is called.
 */
package com.seldelin.wlyt.mvp.bean.business;

import java.util.List;

public class RecordPriceList {

    private  List<RecordPrice>pageData;

    public List<RecordPrice> getPageData() {
        return pageData;
    }

    public void setPageData(List<RecordPrice> pageData) {
        this.pageData = pageData;
    }

}
