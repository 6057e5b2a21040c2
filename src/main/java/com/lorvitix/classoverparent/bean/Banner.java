/*
 * Holds one banner's id, image and detail text; being Serializable, the whole object can be put in
 * an Intent, and its int and String fields need nothing more.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;

/**
 * A banner of GET /api/getAppBanner; passed to BannerActivity as a Serializable extra.
 */
public class Banner implements Serializable {

    private int id;
    private String img;
    private String detail;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
