/*
 * Holds one page of Token records with recordsTotal, a count set on its own that nothing here ties
 * to the size of pageData.
 */
package com.seldelin.wlyt.mvp.bean.token;

import java.util.List;

/**
 * @description token的基本信息分页集合
 */
public class TokenList {
    private List<Token> pageData;
    private int recordsTotal;

    public List<Token> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<Token> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
