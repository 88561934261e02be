/*
 * Carries a URL plus an OptEntity with a title and a goback flag. Both classes are Serializable,
 * so the whole object can be written with Java serialization.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class ParamForWebView implements Serializable {

    private String url;
    private OptEntity opt;

    public OptEntity getOpt() {
        return opt;
    }

    public String getUrl() {
        return url;
    }

    public void setOpt(OptEntity opt) {
        this.opt = opt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class OptEntity implements Serializable {

        private String title;
        /**
         * Defaults to false when never set; opt itself is null until setOpt is called.
         */
        private boolean goback;

        public String getTitle() {
            return title;
        }

        public boolean isGoback() {
            return goback;
        }

        public void setGoback(boolean goback) {
            this.goback = goback;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
