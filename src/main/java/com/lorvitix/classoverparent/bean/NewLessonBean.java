/*
 * Holds a lesson-list response: an int code, a msg text, a boolean status, an int total and a list
 * of lesson records in the nested static class. Every method only stores or returns its value,
 * with no checks, conversion or copying. Primitive fields start at 0 or false and object fields at
 * null until set.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class NewLessonBean {

    private int code;
    private String msg;
    private boolean status;
    /**
     * Stored apart from data and never compared with it, so total can differ from data.size(), for
     * example total 30 with 10 records in the list.
     */
    private int total;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null when setData was never called, and otherwise the same list reference that was
     * passed in.
     */
    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Static nested record type, so instances can be built without an outer NewLessonBean.
     */
    public static class DataListBean {

        private String account_is_message;
        private String course_sn;
        private String end_at;
        /**
         * is_sign_up and is_attend are plain booleans whose getters take the is prefix, giving
         * isIs_sign_up and isIs_attend.
         */
        private boolean is_sign_up;
        /**
         * lesson_date, lesson_day, lesson_month, lesson_weekday, lesson_date_new, lesson_time_slot
         * and lesson_time are separate strings; none is computed from another, so setting one
         * leaves the rest unchanged.
         */
        private String lesson_date;
        private String lesson_day;
        private String lesson_month;
        /**
         * lesson_no is an int, so an unset record reads 0.
         */
        private int lesson_no;
        private String lesson_sn;
        private String lesson_weekday;
        /**
         * seat_num and student_max are independent ints; nothing keeps seat_num at or below
         * student_max, so 25 seats against a maximum of 20 is stored as given.
         */
        private int seat_num;
        private String start_at;
        private int student_max;
        private boolean is_attend;
        private String duration;
        /**
         * enough_account (text) and account_is_enough (boolean) are separate fields; setting one
         * does not update the other, so they can disagree.
         */
        private String enough_account;
        private boolean account_is_enough;
        private String user_account;
        /**
         * Text, not a number, so callers parse it and handle null themselves.
         */
        private String quantity;
        private String lesson_date_new;
        private String lesson_time_slot;
        private String lesson_topic;
        private String lesson_time;

        public String getAccount_is_message() {
            return account_is_message;
        }

        public void setAccount_is_message(String account_is_message) {
            this.account_is_message = account_is_message;
        }

        public String getCourse_sn() {
            return course_sn;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public boolean isIs_sign_up() {
            return is_sign_up;
        }

        public void setIs_sign_up(boolean is_sign_up) {
            this.is_sign_up = is_sign_up;
        }

        public String getLesson_date() {
            return lesson_date;
        }

        public void setLesson_date(String lesson_date) {
            this.lesson_date = lesson_date;
        }

        public String getLesson_day() {
            return lesson_day;
        }

        public void setLesson_day(String lesson_day) {
            this.lesson_day = lesson_day;
        }

        public String getLesson_month() {
            return lesson_month;
        }

        public void setLesson_month(String lesson_month) {
            this.lesson_month = lesson_month;
        }

        public int getLesson_no() {
            return lesson_no;
        }

        public void setLesson_no(int lesson_no) {
            this.lesson_no = lesson_no;
        }

        public String getLesson_sn() {
            return lesson_sn;
        }

        public void setLesson_sn(String lesson_sn) {
            this.lesson_sn = lesson_sn;
        }

        public String getLesson_weekday() {
            return lesson_weekday;
        }

        public void setLesson_weekday(String lesson_weekday) {
            this.lesson_weekday = lesson_weekday;
        }

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public int getStudent_max() {
            return student_max;
        }

        public void setStudent_max(int student_max) {
            this.student_max = student_max;
        }

        public boolean isIs_attend() {
            return is_attend;
        }

        public void setIs_attend(boolean is_attend) {
            this.is_attend = is_attend;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getEnough_account() {
            return enough_account;
        }

        public void setEnough_account(String enough_account) {
            this.enough_account = enough_account;
        }

        public boolean isAccount_is_enough() {
            return account_is_enough;
        }

        public void setAccount_is_enough(boolean account_is_enough) {
            this.account_is_enough = account_is_enough;
        }


        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getLesson_date_new() {
            return lesson_date_new;
        }

        public void setLesson_date_new(String lesson_date_new) {
            this.lesson_date_new = lesson_date_new;
        }

        public String getLesson_time_slot() {
            return lesson_time_slot;
        }

        public void setLesson_time_slot(String lesson_time_slot) {
            this.lesson_time_slot = lesson_time_slot;
        }

        public String getLesson_topic() {
            return lesson_topic;
        }

        public void setLesson_topic(String lesson_topic) {
            this.lesson_topic = lesson_topic;
        }

        public String getLesson_time() {
            return lesson_time;
        }

        public void setLesson_time(String lesson_time) {
            this.lesson_time = lesson_time;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }
    }
}
