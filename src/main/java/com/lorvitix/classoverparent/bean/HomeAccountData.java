/*
 * Reads from the account reply only its code and the app_banner string, letting the tab ignore all
 * other account fields.
 */
package com.lorvitix.classoverparent.bean;

/**
 * Reply of GET /api/accounts?model=lessons as read by the Classes tab for its banner.
 */
public class HomeAccountData {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * app_banner is held as one String and is null when the reply omits it.
         */
        private String app_banner;

        public String getApp_banner() {
            return app_banner;
        }

        public void setApp_banner(String app_banner) {
            this.app_banner = app_banner;
        }
    }
}
