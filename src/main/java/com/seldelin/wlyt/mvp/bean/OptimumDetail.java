/*
 * Holds an evaluation activity's page data: one MemberEvaluateBean header and a list of DetailBean
 * entries, each filled field by field through plain accessors. MemberEvaluateBean repeats every
 * field of Optimum and adds multiSelect, countDown and url. It shares no type with Optimum, so a
 * change to Optimum does not carry over. Both nested classes are static, so they can be created
 * without an enclosing OptimumDetail. Unlike Msg.list, detail has no empty default and is null
 * until set.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 优秀会员评比
 */
public class OptimumDetail {

    /**
     * Null until set or bound; callers must check before reading its fields.
     */
    private MemberEvaluateBean memberEvaluate;
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public MemberEvaluateBean getMemberEvaluate() {
        return memberEvaluate;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setMemberEvaluate(MemberEvaluateBean memberEvaluate) {
        this.memberEvaluate = memberEvaluate;
    }

    /**
     * Copying between this and Optimum has to be done field by field, as the two classes have no
     * common supertype besides Object.
     */
    public static class MemberEvaluateBean {

        /**
         * multiSelect is an int, not a boolean, so any integer value is stored unchanged.
         */
        private int multiSelect;
        private int sort;
        /**
         * Read from the JSON key "cover", the same key Optimum.img uses.
         */
        @SerializedName("cover")
        String img;
        private String title;
        private String description;
        private String unions;
        private boolean asSign;//是否已报名
        private int clicks;//浏览量
        private int appStatus;
        private int status;//活动状态
        private int id;
        private int signNumber;//已报名人数
        private int end;
        private String startTime;
        /**
         * The only long field here; it can hold values beyond the int range, such as 3000000000,
         * which the int fields cannot hold.
         */
        private long countDown;
        private int start;
        /**
         * url is stored as given with no format check.
         */
        private String url;

        public int getAppStatus() {
            return appStatus;
        }

        public int getClicks() {
            return clicks;
        }

        public long getCountDown() {
            return countDown;
        }

        public String getDescription() {
            return description;
        }

        public int getEnd() {
            return end;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getMultiSelect() {
            return multiSelect;
        }

        public int getSignNumber() {
            return signNumber;
        }

        public int getSort() {
            return sort;
        }

        public int getStart() {
            return start;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUnions() {
            return unions;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAsSign() {
            return asSign;
        }

        public void setAppStatus(int appStatus) {
            this.appStatus = appStatus;
        }

        public void setAsSign(boolean asSign) {
            this.asSign = asSign;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMultiSelect(int multiSelect) {
            this.multiSelect = multiSelect;
        }

        public void setSignNumber(int signNumber) {
            this.signNumber = signNumber;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnions(String unions) {
            this.unions = unions;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One candidate entry in detail; each carries its own vote count and its own voted flag.
     */
    public static class DetailBean {

        /**
         * activityId is a plain int; nothing here ties it to MemberEvaluateBean.id.
         */
        private int activityId;
        private String content;
        private String headImg;
        private int id;
        /**
         * number is a String, so text like "007" keeps its leading zeros, which an int field would
         * drop.
         */
        private String number;
        private int userId;
        private String userName;
        /**
         * votes and asVotes are independent: setAsVotes(true) leaves votes unchanged, so code that
         * records a vote must change both.
         */
        private int votes;
        private boolean asVotes;

        public int getActivityId() {
            return activityId;
        }

        public String getContent() {
            return content;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVotes() {
            return votes;
        }

        public boolean isAsVotes() {
            return asVotes;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAsVotes(boolean asVotes) {
            this.asVotes = asVotes;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Stores any int, including negatives; no bounds check.
         */
        public void setVotes(int votes) {
            this.votes = votes;
        }
    }
}
