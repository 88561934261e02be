/*
 * Holds nine string values, with one getter and one setter each. Nothing is parsed, checked or
 * derived, so whatever text is set is returned unchanged, and values never set stay null. It does
 * not implement Serializable. PayOrder keeps one instance in its evvinia_info field.
 */
package com.seldelin.wlyt.mvp.bean.pay;

public class EvviNia {

    private String appid;
    private String cusid;
    private String notifyurl;
    private String orgid;
    private String reqsn;
    /**
     * sign is stored as given; nothing here computes or verifies it, so changing any other field
     * does not update it.
     */
    private String sign;
    private String subject;
    /**
     * trxamt is kept as text, not a number, so no rounding or unit conversion happens in this
     * class.
     */
    private String trxamt;
    private String validtime;

    public String getAppid() {
        return appid;
    }

    public String getCusid() {
        return cusid;
    }

    public String getNotifyurl() {
        return notifyurl;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getReqsn() {
        return reqsn;
    }

    public String getSign() {
        return sign;
    }

    public String getSubject() {
        return subject;
    }

    public String getTrxamt() {
        return trxamt;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setReqsn(String reqsn) {
        this.reqsn = reqsn;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTrxamt(String trxamt) {
        this.trxamt = trxamt;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }
}
