/*
 * Holds a paged course list response: a code, a message, a status flag and a total, alongside a
 * list of course entries. Each entry gathers schedule strings, lesson counts, subject and level
 * data, teacher and student identifiers, and report-related flags; several int fields carry
 * numeric codes listed in comments. The class only stores and returns values. Decoding those
 * codes, parsing the date and time strings, and using the total for paging all happen in callers.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class CourseListBean {

    /**
     * The outer code, status and total are primitives, so an unset response reads as code 0,
     * status false and total 0 rather than null.
     */
    private int code;
    private List<DataListBean> data;
    private String msg;
    private boolean status;
    /**
     * total is kept apart from data, so it can differ from data.size(). For example, a page may
     * hold 10 entries out of a total of 35.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public boolean isStatus() {
        return status;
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

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Field names use underscores and the accessors keep them, such as getStart_lessons for
     * start_lessons. Renaming a field therefore changes its accessor names too.
     */
    public static class DataListBean {
        //课程表
        private String alias;
        //是否需要给老师写报告 1-要  2-不要
        private int attends_type;
        //公开课报名使用--对应为typescript-[1 进行中 2已满 3已取消 4已结课]
        private int status;
        //终止时间
        private String end_at;
        //上课时间
        private String start_at;
        //开始课节
        private int start_lessons;
        //节数
        private String quantity;
        /**
         * quantity and duration are strings while start_lessons and total_lessons are ints, so
         * arithmetic on quantity or duration needs parsing first.
         */
        private String duration;
        //结课报告评论
        private String message;
        /**
         * Identifiers such as course_sn, student_sn, teacher_sn, lesson_sn and comments_id are
         * strings, while subject_id and level_id are ints. Compare the strings with equals and the
         * ints with ==.
         */
        private String course_sn;
        private String subject_title;
        private int subject_id;
        private int subject_display;
        private String subject_img;
        //课次数
        private int total_lessons;
        //课程级别
        private String level_title;
        //标识 1-[入班] 2-[公开]
        private int attends_status;
        //授课老师
        private String nickname;
        //课程表
        private String model;
        private String lesson_topic;

        private String attends_msg;

        //孩子的头像
        private String student_avatar;

        private String attends_reason;

        private String student_sn;

        //是否写过报告 true-写过 false-没有
        private boolean comments_status;

        //集合id
        private String comments_id;
        private int level_id;
        private String teacher_sn;

        /**
         * This is the one camelCase field among the underscore names, so mapping it by name uses
         * timeString as the key.
         */
        private String timeString;
        private int course_start_lesson;
        /**
         * is_drop_in is an int while is_attends is a boolean. is_drop_in is tested against a
         * number, while is_attends is tested directly.
         */
        private int is_drop_in;
        private int level_pid;

        private boolean is_attends;
        /**
         * Typed as Object, so it can hold any value, and callers must check its runtime type
         * before use.
         */
        private Object deleted_at;
        private String start_date;
        private String start_time;
        private String timediff;
        private String end_date;
        private String end_time;

        private String lesson_sn;

        /**
         * The accessors are isCount_down and setCount_down, so under bean naming the property is
         * count_down.
         */
        private boolean count_down;

        public boolean isCount_down() {
            return count_down;
        }

        public void setCount_down(boolean count_down) {
            this.count_down = count_down;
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

        public String getTimediff() {
            return timediff;
        }

        public void setTimediff(String timediff) {
            this.timediff = timediff;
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

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public int getLevel_pid() {
            return level_pid;
        }

        public void setLevel_pid(int level_pid) {
            this.level_pid = level_pid;
        }

        public int getIs_drop_in() {
            return is_drop_in;
        }

        public void setIs_drop_in(int is_drop_in) {
            this.is_drop_in = is_drop_in;
        }

        public int getCourse_start_lesson() {
            return course_start_lesson;
        }

        public void setCourse_start_lesson(int course_start_lesson) {
            this.course_start_lesson = course_start_lesson;
        }

        public String getTimeString() {
            return timeString;
        }

        public void setTimeString(String timeString) {
            this.timeString = timeString;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public String getComments_id() {
            return comments_id;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        /**
         * A primitive boolean, so a value that was never set reads as false, the same as "not
         * written".
         */
        public boolean isComments_status() {
            return comments_status;
        }

        public void setComments_status(boolean comments_status) {
            this.comments_status = comments_status;
        }

        public String getAttends_reason() {
            return attends_reason;
        }

        public void setAttends_reason(String attends_reason) {
            this.attends_reason = attends_reason;
        }

        public String getStudent_sn() {
            return student_sn;
        }

        public void setStudent_sn(String student_sn) {
            this.student_sn = student_sn;
        }
        public String getStudent_avatar() {
            return student_avatar;
        }

        public void setStudent_avatar(String student_avatar) {
            this.student_avatar = student_avatar;
        }

        /**
         * Stored as a plain int with no check. An unset entry reads 0, which is neither of the
         * commented values 1 and 2.
         */
        public int getAttends_status() {
            return attends_status;
        }

        public void setAttends_status(int attends_status) {
            this.attends_status = attends_status;
        }

        public String getLesson_topic() {
            return lesson_topic;
        }

        public void setLesson_topic(String lesson_topic) {
            this.lesson_topic = lesson_topic;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getTotal_lessons() {
            return total_lessons;
        }

        public void setTotal_lessons(int total_lessons) {
            this.total_lessons = total_lessons;
        }

        public String getLevel_title() {
            return level_title;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public String getSubject_img() {
            return subject_img;
        }

        public void setSubject_img(String subject_img) {
            this.subject_img = subject_img;
        }

        public int getSubject_display() {
            return subject_display;
        }

        public void setSubject_display(int subject_display) {
            this.subject_display = subject_display;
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

        public String getCourse_sn() {
            return course_sn;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLesson_sn() {
            return lesson_sn;
        }

        public void setLesson_sn(String lesson_sn) {
            this.lesson_sn = lesson_sn;
        }

        /**
         * This int status belongs to each entry and is separate from the boolean status of the
         * enclosing response. Any value outside the commented 1 to 4 is kept unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeacher_sn() {
            return teacher_sn;
        }

        public void setTeacher_sn(String teacher_sn) {
            this.teacher_sn = teacher_sn;
        }

        /**
         * The schedule bounds end_at and start_at are kept as strings, so comparing or sorting
         * them needs parsing by the caller. start_date, start_time, end_date and end_time hold
         * further string parts of the schedule with no link enforced to these.
         */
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

        public int getStart_lessons() {
            return start_lessons;
        }

        public void setStart_lessons(int start_lessons) {
            this.start_lessons = start_lessons;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        /**
         * Stored without a range check, so a value other than the commented 1 and 2 is returned as
         * is. The default 0 when unset is not one of them.
         */
        public int getAttends_type() {
            return attends_type;
        }

        public void setAttends_type(int attends_type) {
            this.attends_type = attends_type;
        }

        public String getAttends_msg() {
            return attends_msg;
        }

        public void setAttends_msg(String attends_msg) {
            this.attends_msg = attends_msg;
        }

        /**
         * Named isIs_attends because the field already begins with is_. Under bean naming the
         * property is is_attends.
         */
        public boolean isIs_attends() {
            return is_attends;
        }

        public void setIs_attends(boolean is_attends) {
            this.is_attends = is_attends;
        }
    }
}
