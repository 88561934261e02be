/*
 * Wraps a list of SKU-number-and-count pairs held in PledgeSkuListBean. Each pair has the skuNo
 * and num of a SelectToken but not its shelvesPlanId. getPledgeSkuList returns null until a list
 * is set.
 */
package com.seldelin.wlyt.mvp.bean.loan;

import java.util.List;

public class NetSelectToken {

    private List<PledgeSkuListBean> pledgeSkuList;

    public List<PledgeSkuListBean> getPledgeSkuList() {
        return pledgeSkuList;
    }

    public void setPledgeSkuList(List<PledgeSkuListBean> pledgeSkuList) {
        this.pledgeSkuList = pledgeSkuList;
    }

    public static class PledgeSkuListBean {
        private String skuNo;
        private int num;

        public int getNum() {
            return num;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }
    }
}
