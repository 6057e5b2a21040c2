/*
 * Holds a credit record response: a code, a message and records grouped by date. Each group holds
 * a date string and a list of entries. Each entry carries an increment flag, amount and quantity
 * strings, identifiers of user, teacher, course, lesson, student and school, template fields and
 * timestamps. The grouping is kept as given: nothing here sorts the groups or checks that entries
 * fall on their group's date.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class CreditRecordBean {

    /**
     * A primitive, so an unset code reads as 0.
     */
    private int code;
    /**
     * Null until setData is called. Each element is one date group, so the total number of records
     * is the sum of the inner list sizes; groups of 3 and 2 entries give 5.
     */
    private List<DataListBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike the public-course bean, none of these classes implements Serializable.
     */
    public static class DataListBean {

        private String date;
        /**
         * The inner type is DataListBeans, with a trailing s, and is distinct from the enclosing
         * DataListBean.
         */
        private List<DataListBeans> data;

        public String getDate() {
            return date;
        }

        public List<DataListBeans> getData() {
            return data;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setData(List<DataListBeans> data) {
            this.data = data;
        }

        public static class DataListBeans {

            /**
             * Stored as an int with no fixed set of values here, so how a value maps to a gain or
             * a spend is decided by callers. The default is 0 when unset.
             */
            private int is_increment;
            private int duration;
            private Object note;
            private int id;
            private String user_sn;
            /**
             * amount and quantity are strings, so summing records needs parsing first. With + on
             * strings, "5" and "10" give "510" rather than 15.
             */
            private String amount;
            private String quantity;
            private String teacher_sn;
            private String course_sn;
            private String lesson_sn;
            private String student_sn;
            /**
             * note, tpl_data and deleted_at are typed as Object, so they can hold any value, and
             * callers must check the runtime type before casting.
             */
            private Object tpl_data;
            private String title;
            /**
             * tpl and tpl_data are stored side by side, with no link between them enforced here.
             */
            private String tpl;
            /**
             * A plain string with no format check, so any text, including an empty string, is kept
             * as given.
             */
            private String invitee_mobile;
            private String event;
            private String message;
            private String school_sn;
            private String created_at;
            private String updated_at;
            private Object deleted_at;

            public int getIs_increment() {
                return is_increment;
            }

            public int getDuration() {
                return duration;
            }

            public Object getNote() {
                return note;
            }

            public int getId() {
                return id;
            }

            public String getUser_sn() {
                return user_sn;
            }

            public String getAmount() {
                return amount;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public String getCourse_sn() {
                return course_sn;
            }

            public String getLesson_sn() {
                return lesson_sn;
            }

            public String getStudent_sn() {
                return student_sn;
            }

            public Object getTpl_data() {
                return tpl_data;
            }

            public String getTitle() {
                return title;
            }

            public String getTpl() {
                return tpl;
            }

            public String getInvitee_mobile() {
                return invitee_mobile;
            }

            public String getEvent() {
                return event;
            }

            public String getMessage() {
                return message;
            }

            public String getSchool_sn() {
                return school_sn;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setIs_increment(int is_increment) {
                this.is_increment = is_increment;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_sn(String user_sn) {
                this.user_sn = user_sn;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            public void setCourse_sn(String course_sn) {
                this.course_sn = course_sn;
            }

            public void setLesson_sn(String lesson_sn) {
                this.lesson_sn = lesson_sn;
            }

            public void setStudent_sn(String student_sn) {
                this.student_sn = student_sn;
            }

            public void setTpl_data(Object tpl_data) {
                this.tpl_data = tpl_data;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTpl(String tpl) {
                this.tpl = tpl;
            }

            public void setInvitee_mobile(String invitee_mobile) {
                this.invitee_mobile = invitee_mobile;
            }

            public void setEvent(String event) {
                this.event = event;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setSchool_sn(String school_sn) {
                this.school_sn = school_sn;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }
        }
    }
}
