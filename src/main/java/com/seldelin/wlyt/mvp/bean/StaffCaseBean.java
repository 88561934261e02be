/*
 * Serializable holder for one entry's id, img string, title, URL, two int codes and a template
 * string, with no logic beyond its getters and setters.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class StaffCaseBean implements Serializable {

    private int id;
    private String img;
    private String title;
    private String url;
    /**
     * events and types are plain ints that default to 0, so an unset code reads the same as a code
     * of 0.
     */
    private int events;
    private int types;
    /**
     * templateContent is stored as given; nothing here fills in or parses the template.
     */
    private String templateContent;

    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }
}
