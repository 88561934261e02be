/*
 * Holds one advert content entry: string ids, a title and content url, an Android jump type and
 * parameter, sort and click counts, start and end times as ints, a long-term value, an advert type
 * and a list of image strings. The snake_case field names and their matching accessors are used as
 * they stand. The class is Serializable, and its plain fields carry no checks.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class HomeDataItem implements Serializable {
    private String id;
    private String adverts_id;
    private String title;
    private String content_url;
    private String android_jump_parameter;
    private int sort;
    private int click;
    /**
     * The times are ints, unlike the long times in HomeIntro and InvestigationBean, so a value
     * above 2147483647 cannot fit.
     */
    private int start_time;
    private int end_time;
    /**
     * An int, not a boolean; this class neither says which values mean long term nor compares it
     * with start_time or end_time.
     */
    private int is_long_term;
    private int adverts_type;
    private int android_jump_type;
    /**
     * Null until setImg is called, so callers should check it before indexing.
     */
    private List<String> img;
    
    /**
     * This explicit no-arg constructor is the only constructor, so every field starts at null or
     * 0.
     */
    public HomeDataItem() {
    }
    
    public String getAdverts_id() {
        return adverts_id;
    }
    
    public int getAdverts_type() {
        return adverts_type;
    }
    
    public String getAndroid_jump_parameter() {
        return android_jump_parameter;
    }
    
    public int getAndroid_jump_type() {
        return android_jump_type;
    }
    
    public int getClick() {
        return click;
    }
    
    public String getContent_url() {
        return content_url;
    }
    
    public int getEnd_time() {
        return end_time;
    }
    
    public String getId() {
        return id;
    }
    
    public List<String> getImg() {
        return img;
    }
    
    public int getIs_long_term() {
        return is_long_term;
    }
    
    public int getSort() {
        return sort;
    }
    
    public int getStart_time() {
        return start_time;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setAdverts_id(String adverts_id) {
        this.adverts_id = adverts_id;
    }
    
    public void setAdverts_type(int adverts_type) {
        this.adverts_type = adverts_type;
    }
    
    public void setAndroid_jump_parameter(String android_jump_parameter) {
        this.android_jump_parameter = android_jump_parameter;
    }
    
    public void setAndroid_jump_type(int android_jump_type) {
        this.android_jump_type = android_jump_type;
    }
    
    public void setClick(int click) {
        this.click = click;
    }
    
    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }
    
    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setImg(List<String> img) {
        this.img = img;
    }
    
    public void setIs_long_term(int is_long_term) {
        this.is_long_term = is_long_term;
    }
    
    public void setSort(int sort) {
        this.sort = sort;
    }
    
    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
