/*
 * Holds a public-course list response: code, message, status, total and a list of course entries,
 * each with schedule, lesson, capacity and account fields. Every class here, down to the nested
 * schedule entries, implements Serializable. A whole response can therefore be written with Java
 * serialization, as long as the list implementations and the Object-typed deleted_at values are
 * serializable too. Each entry carries schedule settings in two shapes: setting_format with a
 * single new_1 entry, and settingFormatArr as a list of entries with the same four fields. The
 * classes only store and return values.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公开课
 */
public class CoursePublicBean implements Serializable {

    /**
     * Primitives, so unset values read as code 0, status false and total 0. No serialVersionUID is
     * declared in any class here, so the runtime derives one from each class's fields and methods.
     * Adding, removing or retyping a member makes previously serialized data unreadable.
     */
    private int code;
    private List<DataListBean> data;
    private String msg;
    private boolean status;
    /**
     * total is separate from data, so it may exceed data.size() when only one page of entries is
     * present.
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
     * Must stay Serializable. The outer class holds a List of these, and writing a non-empty list
     * of non-serializable elements throws NotSerializableException.
     */
    public static class DataListBean implements Serializable{


        /**
         * A primitive boolean, so a missing value reads as false, which callers cannot tell apart
         * from an explicit false.
         */
        private boolean account_is_enough;//是否有足够的文翰币
        /**
         * account_is_message and enough_account are free strings stored next to the boolean
         * account_is_enough. Nothing here keeps them consistent with it.
         */
        private String account_is_message;

        /**
         * A single nested object. settingFormatArr holds entries with the same fields as a list,
         * and the two are set independently.
         */
        private SettingFormatListBean setting_format;
        private String enough_account;//是否有足够的文华币

        private String course_sn;
        private String title;
        private int id;
        private int subject_id;
        private int lessons;
        private String start_at;
        private String end_at;
        /**
         * quantity is a string, while lesson_count, lesson_quantity, start_lessons and
         * total_lessons are ints, so only the ints can be used in arithmetic directly.
         */
        private String quantity;
        /**
         * Unlike the camelCase cutOffAt in the course level bean, this field keeps the underscore
         * name, with accessors getCut_off_at and setCut_off_at.
         */
        private int cut_off_at;
        private int weekday_num;
        private int weekday_duration;
        private String teacher_sn;
        private int lesson_count;
        private int lesson_quantity;
        private String model;
        private String setting;
        private int status;
        private String next_at;
        /**
         * Typed as Object, so it can hold any value. For serialization that value must itself be
         * Serializable, or writing the entry fails with NotSerializableException.
         */
        private Object deleted_at;
        private String created_at;
        private String updated_at;
        private int start_lessons;
        private int total_lessons;
        /**
         * student_max and student_num are independent ints, and nothing here keeps student_num at
         * or below student_max. A full-class check, such as 20 of 20, belongs to callers.
         */
        private int student_max;
        private int student_num;
        /**
         * This weekday is an int, while the weekday inside the schedule entries is a String, so
         * comparing the two needs a conversion.
         */
        private int weekday;
        private int level_id;
        private String user_account;
        private String next_lesson_format;

        /**
         * Camel-cased unlike the other fields, so a name-based mapper uses settingFormatArr as its
         * key. It is null until set.
         */
        private List<SettingFormatArrListBean> settingFormatArr;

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

        public String getEnough_account() {
            return enough_account;
        }

        public void setEnough_account(String enough_account) {
            this.enough_account = enough_account;
        }

        public List<SettingFormatArrListBean> getSettingFormatArr() {
            return settingFormatArr;
        }

        public void setSettingFormatArr(List<SettingFormatArrListBean> settingFormatArr) {
            this.settingFormatArr = settingFormatArr;
        }

        /**
         * A static nested class, so instances hold no reference to an enclosing entry and can be
         * created and serialized on their own.
         */
        public static class SettingFormatArrListBean implements Serializable{
            private String weekday;
            private String teacher_sn;
            private String start_at;
            /**
             * The underscores on both sides make the accessors get_remove_ and set_remove_, and
             * the bean property name _remove_.
             */
            private String _remove_;

            public String getWeekday() {
                return weekday;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            public String getStart_at() {
                return start_at;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public String get_remove_() {
                return _remove_;
            }

            public void set_remove_(String _remove_) {
                this._remove_ = _remove_;
            }
        }



        public String getCourse_sn() {
            return course_sn;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public int getLessons() {
            return lessons;
        }

        public void setLessons(int lessons) {
            this.lessons = lessons;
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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getCut_off_at() {
            return cut_off_at;
        }

        public void setCut_off_at(int cut_off_at) {
            this.cut_off_at = cut_off_at;
        }


        public int getWeekday_num() {
            return weekday_num;
        }

        public void setWeekday_num(int weekday_num) {
            this.weekday_num = weekday_num;
        }

        public int getWeekday_duration() {
            return weekday_duration;
        }

        public void setWeekday_duration(int weekday_duration) {
            this.weekday_duration = weekday_duration;
        }

        public String getTeacher_sn() {
            return teacher_sn;
        }

        public void setTeacher_sn(String teacher_sn) {
            this.teacher_sn = teacher_sn;
        }

        public int getLesson_count() {
            return lesson_count;
        }

        public void setLesson_count(int lesson_count) {
            this.lesson_count = lesson_count;
        }

        public int getLesson_quantity() {
            return lesson_quantity;
        }

        public void setLesson_quantity(int lesson_quantity) {
            this.lesson_quantity = lesson_quantity;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSetting() {
            return setting;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNext_at() {
            return next_at;
        }

        public void setNext_at(String next_at) {
            this.next_at = next_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getStart_lessons() {
            return start_lessons;
        }

        public void setStart_lessons(int start_lessons) {
            this.start_lessons = start_lessons;
        }

        public int getTotal_lessons() {
            return total_lessons;
        }

        public void setTotal_lessons(int total_lessons) {
            this.total_lessons = total_lessons;
        }

        public int getStudent_max() {
            return student_max;
        }

        public void setStudent_max(int student_max) {
            this.student_max = student_max;
        }

        public int getStudent_num() {
            return student_num;
        }

        public void setStudent_num(int student_num) {
            this.student_num = student_num;
        }


        public int getWeekday() {
            return weekday;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }


        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getNext_lesson_format() {
            return next_lesson_format;
        }

        public void setNext_lesson_format(String next_lesson_format) {
            this.next_lesson_format = next_lesson_format;
        }

        public SettingFormatListBean getSetting_format() {
            return setting_format;
        }

        public void setSetting_format(SettingFormatListBean setting_format) {
            this.setting_format = setting_format;
        }

        /**
         * Wraps exactly one schedule entry in new_1. Its fields mirror SettingFormatArrListBean,
         * but the two classes are separate types, so a value of one cannot be assigned to the
         * other.
         */
        public static class SettingFormatListBean implements Serializable{

            private New1ListBean new_1;

            public New1ListBean getNew_1() {
                return new_1;
            }

            public void setNew_1(New1ListBean new_1) {
                this.new_1 = new_1;
            }

            /**
             * All four fields are strings, so weekday and start_at are kept as text and any
             * parsing happens in callers.
             */
            public static class New1ListBean implements Serializable{

                private String weekday;
                private String teacher_sn;
                private String start_at;
                //自定义
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public String getStart_at() {
                    return start_at;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }
        }

    }
}
