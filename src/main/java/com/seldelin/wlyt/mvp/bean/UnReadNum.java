/*
 * Groups seven independent int counters of orders in different waiting or available states, one
 * field each with a getter and setter. Nothing derives one count from another, and no total is
 * computed here.
 */
package com.seldelin.wlyt.mvp.bean;

public class UnReadNum {

    /**
     * Each counter defaults to 0, so a count that was never set cannot be told apart from a real
     * zero.
     */
    private int availableMarketOrderNum;
    private int waitAuditPledgeOrderNum;
    private int waitDeliverSaleOrderNum;
    /**
     * Counters are plain ints with no range check, so a negative value passed to a setter is
     * stored as given.
     */
    private int waitPayOrTransferderNum;
    private int waitPaySaleOrderNum;
    private int waitReceiptGiftOrderNum;
    private int waitReceiptPickupOrderNum;

    public int getAvailableMarketOrderNum() {
        return availableMarketOrderNum;
    }

    public int getWaitAuditPledgeOrderNum() {
        return waitAuditPledgeOrderNum;
    }

    public int getWaitDeliverSaleOrderNum() {
        return waitDeliverSaleOrderNum;
    }

    public int getWaitPayOrTransferderNum() {
        return waitPayOrTransferderNum;
    }

    public int getWaitPaySaleOrderNum() {
        return waitPaySaleOrderNum;
    }

    public int getWaitReceiptGiftOrderNum() {
        return waitReceiptGiftOrderNum;
    }

    public int getWaitReceiptPickupOrderNum() {
        return waitReceiptPickupOrderNum;
    }

    /**
     * Setters store values without validation and return nothing, so the counts can be updated in
     * any order.
     */
    public void setAvailableMarketOrderNum(int availableMarketOrderNum) {
        this.availableMarketOrderNum = availableMarketOrderNum;
    }

    public void setWaitAuditPledgeOrderNum(int waitAuditPledgeOrderNum) {
        this.waitAuditPledgeOrderNum = waitAuditPledgeOrderNum;
    }

    public void setWaitDeliverSaleOrderNum(int waitDeliverSaleOrderNum) {
        this.waitDeliverSaleOrderNum = waitDeliverSaleOrderNum;
    }

    public void setWaitPayOrTransferderNum(int waitPayOrTransferderNum) {
        this.waitPayOrTransferderNum = waitPayOrTransferderNum;
    }

    public void setWaitPaySaleOrderNum(int waitPaySaleOrderNum) {
        this.waitPaySaleOrderNum = waitPaySaleOrderNum;
    }

    public void setWaitReceiptGiftOrderNum(int waitReceiptGiftOrderNum) {
        this.waitReceiptGiftOrderNum = waitReceiptGiftOrderNum;
    }

    public void setWaitReceiptPickupOrderNum(int waitReceiptPickupOrderNum) {
        this.waitReceiptPickupOrderNum = waitReceiptPickupOrderNum;
    }
}
