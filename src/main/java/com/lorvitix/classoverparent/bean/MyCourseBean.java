/*
 * Holds one course-list response: an int code, a msg string, a total typed Object, a boolean
 * status and a list of DataListBean course records. Each course record holds schedule data twice.
 * One copy is a SettingFormatListBean with seven fixed slots, new_1 to new_7. The other is a List
 * of SettingFormatArrListBean of any length. These are separate fields, and nothing here keeps
 * them in step. Every class is a plain holder: setters store what they are given, getters return
 * the stored value or reference, and unset fields read as 0, false or null.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

public class MyCourseBean {


    private int code;
    private String msg;
    /**
     * total is Object and has no enforced link to data.size(). A reader that needs a number must
     * first check whether the runtime value is, for example, an Integer or a String.
     */
    private Object total;
    /**
     * This status is a boolean read through isStatus, while each DataListBean has its own int
     * status; the two are unrelated fields of different types.
     */
    private boolean status;
    private List<DataListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Returns the stored list reference, so changes through it alter this bean; it is null when
     * setData was never called.
     */
    public List<DataListBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * One course record; as a static nested class it can be created with new
     * MyCourseBean.DataListBean() without an outer instance.
     */
    public static class DataListBean {

        private int id;
        private String course_sn;
        private int student_id;
        private String teacher_sn;
        private int subject_id;
        private int level_id;
        /**
         * quantity is a String, unlike the int counts beside it, so it is stored exactly as given
         * and must be parsed before any arithmetic.
         */
        private String quantity;
        /**
         * start_at, end_at and next_at are Strings with no parsing, so nothing here checks that
         * start_at comes before end_at.
         */
        private String start_at;
        private String end_at;
        /**
         * weekday is an int here but a String in the schedule slot classes below. Comparing the
         * two needs a conversion such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private int weekday;
        /**
         * duration, weekday_num and weekday_duration are stored independently; none of them is
         * computed from the others here.
         */
        private int duration;
        private String model;
        /**
         * start_lessons and total_lessons are plain ints with no ordering check, so a
         * start_lessons larger than total_lessons is stored without complaint.
         */
        private int start_lessons;
        private int total_lessons;
        private String created_at;
        private String updated_at;
        /**
         * deleted_at is Object and accepts any value, unlike the String created_at and updated_at
         * beside it.
         */
        private Object deleted_at;
        private String status_name;
        private String nickname;
        private String subject_img;
        private String student_avatar;
        /**
         * The int status sits beside the String status_name, and setting one does not update the
         * other.
         */
        private int status;
        private String level_title;
        /**
         * student_max and student_num are independent: a record with student_max 4 and student_num
         * 6 is accepted as is, so any capacity check belongs to callers.
         */
        private int student_max;
        private int student_num;
        /**
         * setting is a raw String kept alongside settingFormat and settingFormatArr. None of the
         * three is derived from another here, so changing setting leaves the two structured forms
         * as they were.
         */
        private String setting;
        private String next_at;
        private int weekday_num;
        private String subjects_title;
        private String title;
        /**
         * settingFormat exposes seven named slots, each of its own type, while settingFormatArr
         * uses one element type with the same four fields. Code handling both must copy field by
         * field, because a New1ListBeans is not a SettingFormatArrListBean.
         */
        private SettingFormatListBean settingFormat;
        private List<SettingFormatArrListBean> settingFormatArr;
        private int weekday_duration;

        public int getId() {
            return id;
        }

        public String getCourse_sn() {
            return course_sn;
        }

        public int getStudent_id() {
            return student_id;
        }

        public String getTeacher_sn() {
            return teacher_sn;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public int getLevel_id() {
            return level_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getWeekday() {
            return weekday;
        }

        public int getDuration() {
            return duration;
        }

        public String getModel() {
            return model;
        }

        public int getStart_lessons() {
            return start_lessons;
        }

        public int getTotal_lessons() {
            return total_lessons;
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

        public String getStatus_name() {
            return status_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSubject_img() {
            return subject_img;
        }

        public String getStudent_avatar() {
            return student_avatar;
        }

        public int getStatus() {
            return status;
        }

        public String getLevel_title() {
            return level_title;
        }

        public int getStudent_max() {
            return student_max;
        }

        public int getStudent_num() {
            return student_num;
        }

        public String getSetting() {
            return setting;
        }

        public String getNext_at() {
            return next_at;
        }

        public int getWeekday_num() {
            return weekday_num;
        }

        public String getSubjects_title() {
            return subjects_title;
        }

        public String getTitle() {
            return title;
        }

        public SettingFormatListBean getSettingFormat() {
            return settingFormat;
        }

        /**
         * Returns the list itself rather than a copy; it is null until setSettingFormatArr is
         * called, and an empty list is stored just as given.
         */
        public List<SettingFormatArrListBean> getSettingFormatArr() {
            return settingFormatArr;
        }

        public int getWeekday_duration() {
            return weekday_duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCourse_sn(String course_sn) {
            this.course_sn = course_sn;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public void setTeacher_sn(String teacher_sn) {
            this.teacher_sn = teacher_sn;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setStart_lessons(int start_lessons) {
            this.start_lessons = start_lessons;
        }

        public void setTotal_lessons(int total_lessons) {
            this.total_lessons = total_lessons;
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

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSubject_img(String subject_img) {
            this.subject_img = subject_img;
        }

        public void setStudent_avatar(String student_avatar) {
            this.student_avatar = student_avatar;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setStudent_max(int student_max) {
            this.student_max = student_max;
        }

        public void setStudent_num(int student_num) {
            this.student_num = student_num;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        public void setNext_at(String next_at) {
            this.next_at = next_at;
        }

        public void setWeekday_num(int weekday_num) {
            this.weekday_num = weekday_num;
        }

        public void setSubjects_title(String subjects_title) {
            this.subjects_title = subjects_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSettingFormat(SettingFormatListBean settingFormat) {
            this.settingFormat = settingFormat;
        }

        public void setSettingFormatArr(List<SettingFormatArrListBean> settingFormatArr) {
            this.settingFormatArr = settingFormatArr;
        }

        public void setWeekday_duration(int weekday_duration) {
            this.weekday_duration = weekday_duration;
        }

        /**
         * Seven fields, new_1 through new_7, each with a distinct class whose fields are
         * identical. Because the types differ, a value from getNew_1 cannot be passed to setNew_2,
         * and code that walks all slots has to call each getter by name.
         */
        public static class SettingFormatListBean {

            private New1ListBeans new_1;
            private New2ListBeans new_2;
            private New3ListBeans new_3;
            private New4ListBeans new_4;
            private New5ListBeans new_5;
            private New6ListBeans new_6;
            private New7ListBeans new_7;

            /**
             * Each slot getter returns null for a slot never set, so a chained call such as
             * getNew_3().getStart_at() needs a check first.
             */
            public New1ListBeans getNew_1() {
                return new_1;
            }

            public New2ListBeans getNew_2() {
                return new_2;
            }

            public New3ListBeans getNew_3() {
                return new_3;
            }

            public New4ListBeans getNew_4() {
                return new_4;
            }

            public New5ListBeans getNew_5() {
                return new_5;
            }

            public New6ListBeans getNew_6() {
                return new_6;
            }

            public New7ListBeans getNew_7() {
                return new_7;
            }

            /**
             * Each setter takes only its own slot type, and passing null clears that slot.
             */
            public void setNew_1(New1ListBeans new_1) {
                this.new_1 = new_1;
            }

            public void setNew_2(New2ListBeans new_2) {
                this.new_2 = new_2;
            }

            public void setNew_3(New3ListBeans new_3) {
                this.new_3 = new_3;
            }

            public void setNew_4(New4ListBeans new_4) {
                this.new_4 = new_4;
            }

            public void setNew_5(New5ListBeans new_5) {
                this.new_5 = new_5;
            }

            public void setNew_6(New6ListBeans new_6) {
                this.new_6 = new_6;
            }

            public void setNew_7(New7ListBeans new_7) {
                this.new_7 = new_7;
            }

            /**
             * Holds one slot's weekday, start_at, teacher_sn and _remove_ as Strings. Serializable
             * is declared on this class but not on SettingFormatListBean, DataListBean or
             * MyCourseBean. With no serialVersionUID declared, Java derives one from the class
             * shape, so adding or renaming a field stops earlier serialized instances from
             * loading.
             */
            public static class New1ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                /**
                 * _remove_ is an ordinary String with no special handling, and its accessors are
                 * get_remove_ and set_remove_ exactly as spelled.
                 */
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Same four String fields and accessors as New1ListBeans but a separate type, so a
             * change to one slot class has to be repeated by hand in the others.
             */
            public static class New2ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Third slot type, identical in shape to the others, and likewise Serializable with a
             * shape-derived serialVersionUID.
             */
            public static class New3ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Fourth slot type; its weekday is a String, so comparing it with the enclosing
             * record's int weekday needs a conversion.
             */
            public static class New4ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Fifth slot type; every field is a String stored unchanged, and fields left unset
             * stay null.
             */
            public static class New5ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Sixth slot type; it cannot stand in for any other slot type despite having the same
             * fields.
             */
            public static class New6ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }

            /**
             * Seventh and last slot type, reached only through getNew_7 and setNew_7.
             */
            public static class New7ListBeans implements Serializable {

                private String weekday;
                private String start_at;
                private String teacher_sn;
                private String _remove_;

                public String getWeekday() {
                    return weekday;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String get_remove_() {
                    return _remove_;
                }

                public void setWeekday(String weekday) {
                    this.weekday = weekday;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void set_remove_(String _remove_) {
                    this._remove_ = _remove_;
                }
            }
        }

        /**
         * Same four String fields as the slot classes, used as the element type of
         * settingFormatArr. Unlike them, it does not implement Serializable. Entries carry no slot
         * number of their own, so their position in the list is their only order.
         */
        public static class SettingFormatArrListBean {

            /**
             * weekday is a String here, as in the slot classes, not the int weekday of the
             * enclosing DataListBean.
             */
            private String weekday;
            private String start_at;
            private String teacher_sn;
            private String _remove_;

            public String getWeekday() {
                return weekday;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public String get_remove_() {
                return _remove_;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            /**
             * Stores the argument unchanged, and null is accepted, as in every setter in this
             * file.
             */
            public void set_remove_(String _remove_) {
                this._remove_ = _remove_;
            }
        }
    }
}
