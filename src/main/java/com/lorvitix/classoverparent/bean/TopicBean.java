/*
 * Holds a response whose data is a list of flat DataListBean records, with code, msg, a boolean
 * status and a separate int total at the top level. Each record has only int and String fields
 * with getters and setters and no nested objects, so ints read 0 and strings null until set. total
 * is stored independently of data, so a total of 5 may accompany a list of any size or a null
 * list.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class TopicBean {

    private int code;
    private String msg;
    private boolean status;
    private int total;
    /**
     * Unlike TimeBean and TimeZoneBean, data here is a List of records rather than one object, so
     * getData may return null, an empty list or several entries.
     */
    private List<DataListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        private int subject_id;
        private int status;
        /**
         * Stored as a raw string with no format check.
         */
        private String url;
        private int level_id;
        private String lesson_topic;
        /**
         * lessons, lessons_total and lesson_no are three independent ints; nothing checks that
         * lesson_no lies within lessons_total, so for example lesson_no 12 with lessons_total 10
         * is kept as given.
         */
        private int lessons;
        private String title;
        private int quantity;
        /**
         * Two separate int ids; both read 0 when unset, so 0 cannot reliably mark an absent id.
         */
        private int custom_coursewares_id;
        private int coursewares_lessons_id;
        /**
         * A plain int with no uniqueness check, so records in data may share the same key.
         */
        private int key;
        private int lessons_total;
        private int lesson_no;

        public int getSubject_id() {
            return subject_id;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public int getLevel_id() {
            return level_id;
        }

        public String getLesson_topic() {
            return lesson_topic;
        }

        public int getLessons() {
            return lessons;
        }

        public String getTitle() {
            return title;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getCustom_coursewares_id() {
            return custom_coursewares_id;
        }

        public int getCoursewares_lessons_id() {
            return coursewares_lessons_id;
        }

        public int getKey() {
            return key;
        }

        public int getLessons_total() {
            return lessons_total;
        }

        public int getLesson_no() {
            return lesson_no;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public void setLesson_topic(String lesson_topic) {
            this.lesson_topic = lesson_topic;
        }

        public void setLessons(int lessons) {
            this.lessons = lessons;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setCustom_coursewares_id(int custom_coursewares_id) {
            this.custom_coursewares_id = custom_coursewares_id;
        }

        public void setCoursewares_lessons_id(int coursewares_lessons_id) {
            this.coursewares_lessons_id = coursewares_lessons_id;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setLessons_total(int lessons_total) {
            this.lessons_total = lessons_total;
        }

        public void setLesson_no(int lesson_no) {
            this.lesson_no = lesson_no;
        }
    }
}
