/*
 * Wraps the detail data with code and msg; the inner DataBean holds integers for the image size
 * and a boolean for sign-up.
 */
package com.lorvitix.classoverparent.bean;

/**
 * Reply of GET /api/getAppBannerDetail: the detail image size (heigh as the server spells it)
 * and the sign-up state.
 */
public class BannerDetail {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int width;
        /**
         * Kept as heigh so the field name matches the reply's key; width and heigh read as 0 when
         * absent, so dividing by width gives no ratio when it is 0.
         */
        private int heigh;
        /**
         * is_sign reads false when the reply omits it.
         */
        private boolean is_sign;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeigh() {
            return heigh;
        }

        public void setHeigh(int heigh) {
            this.heigh = heigh;
        }

        public boolean isIs_sign() {
            return is_sign;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }
    }
}
