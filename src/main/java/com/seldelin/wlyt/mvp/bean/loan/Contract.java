/*
 * Holds a contract number and a list of contract URL strings. It has no logic, and the setter
 * keeps the caller's list reference instead of a copy.
 */
package com.seldelin.wlyt.mvp.bean.loan;

import java.io.Serializable;
import java.util.List;

public class Contract implements Serializable {
    private String contractNo;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    private List<String> contractUrls;

    public List<String> getContractUrls() {
        return contractUrls;
    }

    public void setContractUrls(List<String> contractUrls) {
        this.contractUrls = contractUrls;
    }
}
