/*
 * Holds one lesson record as a flat set of values: account, subject, level, scheduling text, seat
 * and capacity counts, and sign-up, attendance and balance flags. Every field is public and also
 * has a getter and setter pair, so code may read or write it either way and both routes see the
 * same value. Nothing is computed or checked here. Each accessor only returns or stores its own
 * field.
 */
package com.lorvitix.classoverparent.bean;

public class SearchLesson{

    /**
     * Until a setter or a direct assignment runs, String fields hold null, int fields hold 0 and
     * boolean fields hold false, so an unset count reads the same as a real zero and an unset flag
     * reads as false.
     */
    public String user_account;
    public String subject_title;
    public boolean is_sign_up;
    public String level_title;
    public String lesson_time_slot;
    /**
     * seat_num and student_max are independent ints; nothing limits seat_num to student_max or
     * rejects a negative value.
     */
    public int seat_num;
    public String model;
    public String lesson_time;
    /**
     * lesson_date_new and lesson_date are separate fields, and setting one leaves the other
     * unchanged, so callers must fill whichever one they later read.
     */
    public String lesson_date_new;
    public boolean is_attend;
    public int student_max;
    public boolean account_is_enough;
    public String lesson_date;


    /**
     * Day, month and weekday are stored as their own strings rather than derived from lesson_date,
     * so nothing keeps them consistent with it or with each other.
     */
    public String lesson_day;
    public String lesson_month;
    public String lesson_weekday;
    /**
     * start_at and end_at are strings while cut_off_at is an int; no method converts between them
     * or checks that the end comes after the start.
     */
    public String start_at;
    public String end_at;
    public String lesson_sn;
    public String lesson_topic;
    public String course_sn;
    public int lesson_no;
    public int cut_off_at;
    /**
     * duration, quantity and enough_account hold text even where the content may be numeric, so
     * any arithmetic needs a parse by the caller, and that parse fails on null or on text that is
     * not a number.
     */
    public String duration;
    public String account_is_message;
    public String enough_account;
    public String quantity;
    public int level_id;

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public void setSubject_title(String subject_title) {
        this.subject_title = subject_title;
    }

    /**
     * The field name already begins with is_, so the bean-style boolean getter becomes
     * isIs_sign_up; isIs_attend follows the same pattern.
     */
    public boolean isIs_sign_up() {
        return is_sign_up;
    }

    public void setIs_sign_up(boolean is_sign_up) {
        this.is_sign_up = is_sign_up;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public String getLesson_time_slot() {
        return lesson_time_slot;
    }

    public void setLesson_time_slot(String lesson_time_slot) {
        this.lesson_time_slot = lesson_time_slot;
    }

    public int getSeat_num(){
        return seat_num;
    }

    public void setSeat_num(int seat_num){
        this.seat_num = seat_num;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLesson_time() {
        return lesson_time;
    }

    public void setLesson_time(String lesson_time) {
        this.lesson_time = lesson_time;
    }

    public String getLesson_date_new() {
        return lesson_date_new;
    }

    public void setLesson_date_new(String lesson_date_new) {
        this.lesson_date_new = lesson_date_new;
    }

    public boolean isIs_attend() {
        return is_attend;
    }

    public void setIs_attend(boolean is_attend) {
        this.is_attend = is_attend;
    }

    public int getStudent_max() {
        return student_max;
    }

    public void setStudent_max(int student_max) {
        this.student_max = student_max;
    }

    /**
     * Returns only the stored flag; it is never compared here against enough_account or quantity,
     * so all three can disagree.
     */
    public boolean isAccount_is_enough() {
        return account_is_enough;
    }

    public void setAccount_is_enough(boolean account_is_enough) {
        this.account_is_enough = account_is_enough;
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

    public String getLesson_weekday() {
        return lesson_weekday;
    }

    public void setLesson_weekday(String lesson_weekday) {
        this.lesson_weekday = lesson_weekday;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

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

    public String getCourse_sn() {
        return course_sn;
    }

    public void setCourse_sn(String course_sn) {
        this.course_sn = course_sn;
    }

    public int getLesson_no() {
        return lesson_no;
    }

    public void setLesson_no(int lesson_no) {
        this.lesson_no = lesson_no;
    }

    public int getCut_off_at() {
        return cut_off_at;
    }

    public void setCut_off_at(int cut_off_at) {
        this.cut_off_at = cut_off_at;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAccount_is_message() {
        return account_is_message;
    }

    public void setAccount_is_message(String account_is_message) {
        this.account_is_message = account_is_message;
    }

    public String getEnough_account() {
        return enough_account;
    }

    public void setEnough_account(String enough_account) {
        this.enough_account = enough_account;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }
}
