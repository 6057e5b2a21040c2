/*
 * Holds a response made of an int code, a msg text, a boolean status and a list of
 * completed-lesson records, each record kept in the nested static class. Every method in both
 * classes only stores or returns the value it is given; nothing is checked, converted or copied,
 * and no field is derived from another. Primitive fields read 0 or false and the others null until
 * their setter runs, so a reader cannot tell an unset value from a real zero or false.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * The four outer fields are independent of each other, so a true status says nothing here about
 * the code or about whether data holds any records.
 */
public class NewCompletedLessonBean {

    private int code;
    private String msg;
    private boolean status;
    /**
     * setData keeps the caller's list reference itself, so later changes to that list are visible
     * through getData; the field stays null until setData is called.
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null rather than an empty list when setData was never called, so callers should
     * check for null before iterating.
     */
    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so records can be created and filled without an outer instance, for example
     * when a list is built before setData is called.
     */
    public static class DataListBean {

        /**
         * Field names are lower snake case and each accessor repeats the name after a get, set or
         * is prefix, so renaming a field means renaming its accessors as well.
         */
        private String attends_reason;
        /**
         * attends_status and attends_type accept any int; no set of allowed values is defined in
         * this class.
         */
        private int attends_status;
        private int attends_type;
        private String comments_id;
        private String end_date;
        private String end_time;
        private String lesson_sn;
        private String lesson_topic;
        /**
         * Kept as text rather than a number, so arithmetic needs the caller to parse it and to
         * handle null or non-numeric text.
         */
        private String quantity;
        private String model;
        private String start_date;
        private String start_time;
        private String alias;
        private String course_sn;
        /**
         * comments_status and is_attends are the two boolean fields in a record; both read false
         * until set.
         */
        private boolean comments_status;
        private boolean is_attends;
        /**
         * total_lessons, course_start_lesson and start_lessons are separate ints; nothing keeps
         * one inside the range of another, so start_lessons of 12 with total_lessons of 10 is
         * stored as given.
         */
        private int total_lessons;
        private int course_start_lesson;
        private int start_lessons;
        /**
         * level_id and level_pid are stored separately; setting one does not check or change the
         * other.
         */
        private int level_id;
        private int subject_id;
        private String subject_title;
        private String subject_img;
        private int level_pid;
        private String level_title;
        /**
         * Duration is text as well, with no unit or format enforced here.
         */
        private String duration;
        /**
         * end_at and start_at sit beside end_date, end_time, start_date and start_time; setting
         * one of these does not update the others, so they can disagree.
         */
        private String end_at;
        private String start_at;
        private int status;
        /**
         * Typed as Object, so it holds whatever the setter receives, including null; readers must
         * check the runtime type before casting.
         */
        private Object deleted_at;
        private String teacher_sn;
        private String nickname;
        private String student_avatar;
        private String student_sn;
        private int subject_display;
        /**
         * Unlike the boolean fields, is_drop_in is an int, so it reads 0 when unset and any other
         * int passes through unchanged.
         */
        private int is_drop_in;

        public String getAttends_reason() {
            return attends_reason;
        }

        public void setAttends_reason(String attends_reason) {
            this.attends_reason = attends_reason;
        }

        public int getAttends_status() {
            return attends_status;
        }

        public void setAttends_status(int attends_status) {
            this.attends_status = attends_status;
        }

        public int getAttends_type() {
            return attends_type;
        }

        public void setAttends_type(int attends_type) {
            this.attends_type = attends_type;
        }

        public String getComments_id() {
            return comments_id;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public boolean isComments_status() {
            return comments_status;
        }

        /**
         * The is prefix plus the field name gives the accessor name isIs_attends.
         */
        public boolean isIs_attends() {
            return is_attends;
        }

        public void setComments_status(boolean comments_status) {
            this.comments_status = comments_status;
        }

        public void setIs_attends(boolean is_attends) {
            this.is_attends = is_attends;
        }

        public String getCourse_sn() {
            return course_sn;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }


        public int getTotal_lessons() {
            return total_lessons;
        }

        public void setTotal_lessons(int total_lessons) {
            this.total_lessons = total_lessons;
        }

        public int getCourse_start_lesson() {
            return course_start_lesson;
        }

        public void setCourse_start_lesson(int course_start_lesson) {
            this.course_start_lesson = course_start_lesson;
        }

        public int getStart_lessons() {
            return start_lessons;
        }

        public void setStart_lessons(int start_lessons) {
            this.start_lessons = start_lessons;
        }


        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public void setSubject_title(String subject_title) {
            this.subject_title = subject_title;
        }

        public String getSubject_img() {
            return subject_img;
        }

        public void setSubject_img(String subject_img) {
            this.subject_img = subject_img;
        }

        public int getLevel_pid() {
            return level_pid;
        }

        public void setLevel_pid(int level_pid) {
            this.level_pid = level_pid;
        }

        public String getLevel_title() {
            return level_title;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getTeacher_sn() {
            return teacher_sn;
        }

        public void setTeacher_sn(String teacher_sn) {
            this.teacher_sn = teacher_sn;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStudent_avatar() {
            return student_avatar;
        }

        public void setStudent_avatar(String student_avatar) {
            this.student_avatar = student_avatar;
        }

        public String getStudent_sn() {
            return student_sn;
        }

        public void setStudent_sn(String student_sn) {
            this.student_sn = student_sn;
        }

        public int getSubject_display() {
            return subject_display;
        }

        public void setSubject_display(int subject_display) {
            this.subject_display = subject_display;
        }

        /**
         * Returns the int unchanged; there is no boolean view of this value.
         */
        public int getIs_drop_in() {
            return is_drop_in;
        }

        public void setIs_drop_in(int is_drop_in) {
            this.is_drop_in = is_drop_in;
        }
    }
}
