/*
 * Holds one page of card records together with a total count. The outer object carries
 * recordsTotal and a list of PageDataBean entries, and each entry is a flat set of text, id, time
 * and link fields. Every member is a plain getter or setter, so nothing is validated, copied or
 * computed, and an unset list stays null.
 */
package com.seldelin.wlyt.mvp.bean.give;

import java.util.List;

public class CardList {

    /**
     * Set independently of pageData, and nothing ties it to the list size, so a page holding 10
     * entries may report a total of 37; it reads 0 until set.
     */
    private int recordsTotal;
    /**
     * The list reference is stored and returned as given, so the caller that passed it in and any
     * reader of getPageData share the same list and see each other's changes.
     */
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * One card entry. Being a static nested class, it can be created on its own without an
     * enclosing CardList instance.
     */
    public static class PageDataBean {

        private String code;
        private String createTime;
        private int id;
        private String message;
        private String name;
        private String pictureUrl;
        private String previewUrl;
        private String targetUrl;
        private String updateTime;
        /**
         * videoUrl and voiceUrl are typed Object rather than String, so a reader has to check the
         * runtime type before treating either value as text.
         */
        private Object videoUrl;
        private Object voiceUrl;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public Object getVoiceUrl() {
            return voiceUrl;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVoiceUrl(Object voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }
}
