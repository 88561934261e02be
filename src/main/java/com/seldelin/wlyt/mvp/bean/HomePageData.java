/*
 * Maps the home page payload: Gson fills sectionBean from the adverts_dict key and is_vip from the
 * is_vip key. SectionBean gathers eight named HomeSectionItem slots, such as banner, vip and
 * broadcast, and each slot holds a list of HomeDataItem entries. A caller therefore reaches banner
 * adverts through getSectionBean().getBanner().getContents(), and any level can be null when its
 * key is missing from the payload.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class HomePageData {

    /**
     * Package-private, so other classes in this package can read and write it directly without the
     * getter.
     */
    @SerializedName("adverts_dict")
    SectionBean sectionBean;

    @SerializedName("is_vip")
    boolean is_vip;

    public SectionBean getSectionBean() {
        return sectionBean;
    }

    /**
     * The getter name doubles the is prefix because the field name already carries it.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setSectionBean(SectionBean sectionBean) {
        this.sectionBean = sectionBean;
    }

    public static class SectionBean {
        private HomeSectionItem desc;
        private HomeSectionItem adv;
        private HomeSectionItem banner;
        private HomeSectionItem vip;
        private HomeSectionItem vip2;
        private HomeSectionItem recvideo;
        private HomeSectionItem broadcast;
        private HomeSectionItem indexRecommend;

        public SectionBean() {
        }


        public HomeSectionItem getAdv() {
            return adv;
        }

        public HomeSectionItem getBanner() {
            return banner;
        }

        public HomeSectionItem getBroadcast() {
            return broadcast;
        }

        public HomeSectionItem getDesc() {
            return desc;
        }

        public HomeSectionItem getIndexRecommend() {
            return indexRecommend;
        }


        public HomeSectionItem getRecvideo() {
            return recvideo;
        }

        public HomeSectionItem getVip() {
            return vip;
        }

        public HomeSectionItem getVip2() {
            return vip2;
        }

        public void setAdv(HomeSectionItem adv) {
            this.adv = adv;
        }

        public void setBanner(HomeSectionItem banner) {
            this.banner = banner;
        }

        public void setBroadcast(HomeSectionItem broadcast) {
            this.broadcast = broadcast;
        }

        public void setDesc(HomeSectionItem desc) {
            this.desc = desc;
        }

        public void setIndexRecommend(HomeSectionItem indexRecommend) {
            this.indexRecommend = indexRecommend;
        }

        public void setRecvideo(HomeSectionItem recvideo) {
            this.recvideo = recvideo;
        }

        public void setVip(HomeSectionItem vip) {
            this.vip = vip;
        }

        public void setVip2(HomeSectionItem vip2) {
            this.vip2 = vip2;
        }
    }
}
