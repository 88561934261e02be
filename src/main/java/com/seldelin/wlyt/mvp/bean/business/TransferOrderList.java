/*
 * Wraps a page of TransferOrderItem entries. The list is stored and returned by reference and
 * stays null until setPageData is called.
 */
package com.seldelin.wlyt.mvp.bean.business;

import java.util.List;

public class TransferOrderList {

    private  List<TransferOrderItem>pageData;

    public List<TransferOrderItem> getPageData() {
        return pageData;
    }

    public void setPageData(List<TransferOrderItem> pageData) {
        this.pageData = pageData;
    }

}
