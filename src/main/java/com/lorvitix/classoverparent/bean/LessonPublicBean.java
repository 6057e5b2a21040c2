/*
 * Wraps the open lessons; each Serializable DataListBean gives a lesson's serial, topic, date,
 * time, duration and quantity, plus an account_is_enough flag and an account_is_message text.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /api/getLessonForLevelsGroup and /api/getLessonForSubject: the open lessons of a
 * level.
 */
public class LessonPublicBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Serializable so a chosen lesson can be passed whole in an Intent or Bundle; all its fields
     * are Strings and one boolean.
     */
    public static class DataListBean implements Serializable {

        private String lesson_sn;
        private String lesson_topic;
        /**
         * Date and time come as separate Strings and are not parsed here, so any sorting or
         * comparison by time needs them parsed first.
         */
        private String lesson_date;
        private String lesson_time;
        /**
         * duration and quantity are Strings too, so a caller needing numbers must parse them and
         * handle a null.
         */
        private String duration;
        private String quantity;
        /**
         * account_is_enough defaults to false when absent, which reads the same as a reply saying
         * the account is not enough.
         */
        private boolean account_is_enough;
        private String account_is_message;

        public String getLesson_sn() {
            return lesson_sn;
        }

        public void setLesson_sn(String lesson_sn) {
            this.lesson_sn = lesson_sn;
        }

        public String getLesson_topic() {
            return lesson_topic;
        }

        public void setLesson_topic(String lesson_topic) {
            this.lesson_topic = lesson_topic;
        }

        public String getLesson_date() {
            return lesson_date;
        }

        public void setLesson_date(String lesson_date) {
            this.lesson_date = lesson_date;
        }

        public String getLesson_time() {
            return lesson_time;
        }

        public void setLesson_time(String lesson_time) {
            this.lesson_time = lesson_time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public boolean isAccount_is_enough() {
            return account_is_enough;
        }

        public void setAccount_is_enough(boolean account_is_enough) {
            this.account_is_enough = account_is_enough;
        }

        public String getAccount_is_message() {
            return account_is_message;
        }

        public void setAccount_is_message(String account_is_message) {
            this.account_is_message = account_is_message;
        }
    }
}
