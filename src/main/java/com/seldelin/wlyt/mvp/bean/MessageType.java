/*
 * Holds the fields common to a message: creation time and title as text, an unread count, type and
 * order type codes, an order number, content and a head image. Message extends this class, so
 * every Message carries these fields.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class MessageType implements Serializable {
    private String createTime;
    private String title;
    /**
     * A plain int with no range check, so a negative value is stored as given.
     */
    private int unReadNum;
    private int type;
    private String orderNo;
    private int orderType;
    private String content;
    private String headImage;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnReadNum() {
        return unReadNum;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * The parameter is named orderNumber but fills orderNo, which is the name the field and the
     * getter use.
     */
    public void setOrderNo(String orderNumber) {
        this.orderNo = orderNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
