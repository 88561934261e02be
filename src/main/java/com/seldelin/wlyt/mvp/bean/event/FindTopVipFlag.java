/*
 * Carries a VIP flag together with the badge image address, both set by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 是否是 VIP
 */
public class FindTopVipFlag {

    public boolean isVip;

    public String imgUrl; // VIP 标签图片地址


    public FindTopVipFlag(boolean isVip, String imgUrl) {
        this.isVip = isVip;
        this.imgUrl = imgUrl;
    }
}
