/*
 * Describes one advert section: a type code, id, name, remark, recommend identifier and its list
 * of HomeDataItem contents. HomePageData.SectionBean holds one of these for each named slot.
 * Unlike HomeDataItem, it is not Serializable.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class HomeSectionItem {
    private int adverts_type;
    private String id;
    private String adverts_name;
    private String remark;
    private String recommend_identifier;
    /**
     * Null until set, so an absent list and an empty section can be told apart only by null versus
     * an empty list.
     */
    private List<HomeDataItem> contents;

    public HomeSectionItem() {
    }

    public String getAdverts_name() {
        return adverts_name;
    }

    public int getAdverts_type() {
        return adverts_type;
    }

    public List<HomeDataItem> getContents() {
        return contents;
    }

    public String getId() {
        return id;
    }

    public String getRecommend_identifier() {
        return recommend_identifier;
    }

    public String getRemark() {
        return remark;
    }

    public void setAdverts_name(String adverts_name) {
        this.adverts_name = adverts_name;
    }

    public void setAdverts_type(int adverts_type) {
        this.adverts_type = adverts_type;
    }

    public void setContents(List<HomeDataItem> contents) {
        this.contents = contents;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecommend_identifier(String recommend_identifier) {
        this.recommend_identifier = recommend_identifier;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
