/*
 * Holds a result whose payload is one DataBeanX rather than a list. DataBeanX carries total,
 * total_title, surplus_num and surplus_title as Strings plus a list of DataBean rows, each row
 * made of seven Strings. Every getter returns what the matching setter stored. All three types
 * implement Serializable, so a filled instance can go through Java object serialization as long as
 * the list object stored in DataBeanX is itself serializable, as ArrayList is.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

public class CourseEnrolled2Bean  implements Serializable {

    private boolean status;
    private int code;
    private String msg;
    /**
     * A single object, unlike the list kept by CourseEnrolledBean; null until setData is called.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Its counts are Strings, such as total "12", so numeric use needs Integer.parseInt, which
     * throws NumberFormatException for null or for text such as "12 lessons"; none of them is
     * derived from data.size().
     */
    public static class DataBeanX implements Serializable{

        private String total;
        private String total_title;
        private String surplus_num;
        private String surplus_title;
        /**
         * Returned as the same list object, so changes made through getData affect this holder.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public String getSurplus_title() {
            return surplus_title;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_title() {
            return total_title;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
        }

        public void setSurplus_title(String surplus_title) {
            this.surplus_title = surplus_title;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal_title(String total_title) {
            this.total_title = total_title;
        }

        /**
         * One row whose every field, status and lesson_no included, is a String, so sorting rows
         * by lesson_no as text puts "10" before "9".
         */
        public static class DataBean  implements Serializable{

            private String status;
            private String week;
            private String day;
            /**
             * start_at and end_at are raw Strings, kept apart from week and day; nothing here
             * checks that they agree.
             */
            private String start_at;
            private String end_at;
            private String lesson_no;
            private String lesson_topic;

            public String getDay() {
                return day;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getLesson_no() {
                return lesson_no;
            }

            public String getLesson_topic() {
                return lesson_topic;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getStatus() {
                return status;
            }

            public String getWeek() {
                return week;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public void setLesson_no(String lesson_no) {
                this.lesson_no = lesson_no;
            }

            public void setLesson_topic(String lesson_topic) {
                this.lesson_topic = lesson_topic;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }
    }
}
