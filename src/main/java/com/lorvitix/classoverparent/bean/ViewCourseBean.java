/*
 * Serializable wrapper for one course response: a status flag, an integer code, a message and an
 * untyped total around a single DataBean. DataBean holds the course's descriptive values, all as
 * strings, plus a list of SettingBean entries that each pair a weekday with a time. Every class
 * here implements Serializable, including the nested ones, so the whole tree can be put into an
 * Intent or Bundle. Since total is declared Object, whatever is stored there must itself be
 * serializable for that to succeed.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

public class ViewCourseBean implements Serializable {

    private DataBean data;
    /**
     * Declared as Object, so a caller must check its runtime type before casting or doing
     * arithmetic with it.
     */
    private Object total;
    private String msg;
    private int code;
    private boolean status;

    public DataBean getData() {
        return data;
    }

    public Object getTotal() {
        return total;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Course details for one course. Count-like values such as student_max and total_lesson are
     * strings, so they need parsing before any comparison or arithmetic.
     */
    public static class DataBean implements Serializable {

        private String alias;
        private String course_description;
        private String course_sn;
        private String lesson_topic;
        private String level_title;
        private String student_max;
        private String subject_img;
        private String subject_title;
        private String total_lesson;
        /**
         * Weekly schedule entries. The field stays null until setSetting is called, so code that
         * iterates it should check for null first.
         */
        private List<SettingBean> setting;

        public String getAlias() {
            return alias;
        }

        public String getCourse_description() {
            return course_description;
        }

        public String getCourse_sn() {
            return course_sn;
        }

        public String getLesson_topic() {
            return lesson_topic;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getStudent_max() {
            return student_max;
        }

        public String getSubject_img() {
            return subject_img;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public String getTotal_lesson() {
            return total_lesson;
        }

        public List<SettingBean> getSetting() {
            return setting;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCourse_description(String course_description) {
            this.course_description = course_description;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }

        public void setLesson_topic(String lesson_topic) {
            this.lesson_topic = lesson_topic;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setStudent_max(String student_max) {
            this.student_max = student_max;
        }

        public void setSubject_img(String subject_img) {
            this.subject_img = subject_img;
        }

        public void setSubject_title(String subject_title) {
            this.subject_title = subject_title;
        }

        public void setTotal_lesson(String total_lesson) {
            this.total_lesson = total_lesson;
        }

        public void setSetting(List<SettingBean> setting) {
            this.setting = setting;
        }

        /**
         * One schedule slot. Neither weekday nor time is checked or parsed here, so their format
         * is whatever the caller sets.
         */
        public static class SettingBean implements Serializable {
            private String time;
            private String weekday;

            public String getTime() {
                return time;
            }

            public String getWeekday() {
                return weekday;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }
        }
    }
}
