/*
 * Wraps the banner list with the reply's code and msg; data stays null when the reply has no list.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of GET /api/getAppBanner.
 */
public class BannerData {

    /**
     * A primitive int, so a reply without code reads as 0.
     */
    private int code;
    private String msg;
    private List<Banner> data;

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

    public List<Banner> getData() {
        return data;
    }

    public void setData(List<Banner> data) {
        this.data = data;
    }
}
