/*
 * Groups the home screen's navigation icons and alert items, with @SerializedName keys tying each
 * list to its JSON name.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {
    /**
     * Gson reads the JSON key navigation into this field, so the Java name can change while the
     * annotation value must keep matching the payload.
     */
    @SerializedName("navigation")
    private List<HomeIcon> homeIconList;
    
    /**
     * The same holds for the alerts key; when the key is absent, the list stays null.
     */
    @SerializedName("alerts")
    private List<AdviceItem> homeNewsList;
    
    public HomeData() {
    }
    
    public List<HomeIcon> getHomeIconList() {
        return homeIconList;
    }
    
    public List<AdviceItem> getHomeNewsList() {
        return homeNewsList;
    }
    
    public void setHomeIconList(List<HomeIcon> homeIconList) {
        this.homeIconList = homeIconList;
    }
    
    public void setHomeNewsList(List<AdviceItem> homeNewsList) {
        this.homeNewsList = homeNewsList;
    }
}
