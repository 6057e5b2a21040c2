/*
 * Holds a response with an integer code, a message and a list of entries, each entry carrying a
 * title, a lesson count, a status number and an allowed_at string.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class SharinBean {

    private int code;
    private String msg;
    /**
     * data has no initializer, so getData returns null until setData runs, unlike
     * SearchLessonData, whose list starts empty.
     */
    private List<DataListBean> data;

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

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        private String allowed_at;
        /**
         * lessons and status start at 0 before their setters run, and allowed_at stays a string
         * with no parsing here.
         */
        private int lessons;
        private int status;
        private String title;

        public String getAllowed_at() {
            return allowed_at;
        }

        public void setAllowed_at(String allowed_at) {
            this.allowed_at = allowed_at;
        }

        public int getLessons() {
            return lessons;
        }

        public void setLessons(int lessons) {
            this.lessons = lessons;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
