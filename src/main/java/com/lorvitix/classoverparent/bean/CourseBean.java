/*
 * Holds a course-listing result as a three-level tree of plain mutable holders. The outer object
 * keeps status, code, msg, total and a list of DataListBeans. Each DataListBeans keeps its own
 * fields and a list of CoursesListBeans, and each CoursesListBeans points to one
 * SettingFormatListBeans with seven slots, new_1 to new_7, each of its own nested type. No method
 * computes anything: every getter returns its field as stored and every setter overwrites it, so
 * the tree can be filled and read back in any order. Nothing is validated, so unset references
 * stay null and unset numbers read 0 or false.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder; unlike SettingFormatListBeans and its slot types it does not implement
 * Serializable, so a CourseBean cannot be passed where java.io.Serializable is required.
 */
public class CourseBean {

    /**
     * A boolean here, while DataListBeans and CoursesListBeans each keep an int status; the three
     * are separate fields of separate types and none is derived from another.
     */
    private boolean status;
    private int code;
    private String msg;
    /**
     * Kept independently of data: nothing here sets it from data.size(), so a total of 5 can sit
     * beside a list of 2 entries.
     */
    private int total;
    /**
     * Null until setData is called; an empty list and a null list are both possible and no code
     * here treats them differently.
     */
    private List<DataListBeans> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * what later calls see.
     */
    public List<DataListBeans> getData() {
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

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataListBeans> data) {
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
     * One entry of data with its own list of CoursesListBeans; being static, it can be built
     * without a CourseBean instance, as in new CourseBean.DataListBeans().
     */
    public static class DataListBeans {

        private int id;
        private String title;
        private String description;
        private String img;
        /**
         * An int, unlike the boolean status of CourseBean; it reads 0 when never set, the same as
         * an explicit 0.
         */
        private int status;
        /**
         * Timestamps are kept as raw Strings and never parsed here, so any format check or date
         * comparison is up to the caller.
         */
        private String created_at;
        private String updated_at;
        /**
         * Typed Object so any value, null included, can be stored; a caller must test the runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private Object deleted_at;
        /**
         * Child list; null until setCourses is called, so iterating it needs a null check first.
         */
        private List<CoursesListBeans> courses;

        /**
         * Returns the live list, so sorting or filtering it in place alters this entry for every
         * other reader.
         */
        public List<CoursesListBeans> getCourses() {
            return courses;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCourses(List<CoursesListBeans> courses) {
            this.courses = courses;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * One course inside a DataListBeans. It carries both setting, a String, and
         * setting_format, a SettingFormatListBeans; the two are set through separate setters and
         * nothing here keeps them consistent.
         */
        public static class CoursesListBeans {

            private int id;
            private String course_sn;
            private String title;
            private String model;
            private String setting;
            /**
             * level_id and subject_id are plain ints with no lookup here; 0 means either a stored
             * 0 or a value never set, and the code cannot tell these apart.
             */
            private int level_id;
            private int subject_id;
            private int start_lessons;
            private int weekday_duration;
            /**
             * start_at and end_at are unparsed Strings; no ordering between them is checked.
             */
            private String start_at;
            private String end_at;
            /**
             * A String while the neighbouring counts are ints, so arithmetic on it needs parsing
             * first, and Integer.parseInt throws NumberFormatException on null or on non-digit
             * text.
             */
            private String quantity;
            /**
             * student_max and student_num are set independently; nothing checks that student_num
             * stays at or below student_max.
             */
            private int student_max;
            private int student_num;
            private int status;
            /**
             * A String kept beside the int status; no code here maps one to the other.
             */
            private String status_tip;
            private String created_at;
            private String updated_at;
            private Object deleted_at;
            private String teacher_sn;
            private int total_lessons;
            private int weekday_num;
            /**
             * An int here but a String in every new_N slot type of SettingFormatListBeans, so
             * comparing the two needs a conversion, for example 3 against "3".
             */
            private int weekday;
            /**
             * Stored as given; nothing here formats it or derives it from the other schedule
             * fields.
             */
            private String next_lesson_format;

            /**
             * Null until setSetting_format is called, so callers must null-check it before calling
             * getNew_1() or any other slot getter on it.
             */
            private SettingFormatListBeans setting_format;

            public String getCourse_sn() {
                return course_sn;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public int getId() {
                return id;
            }

            public int getLevel_id() {
                return level_id;
            }

            public String getModel() {
                return model;
            }

            public String getNext_lesson_format() {
                return next_lesson_format;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSetting() {
                return setting;
            }

            /**
             * Returns the same instance that was set, so changing its slots changes this course's
             * data as well.
             */
            public SettingFormatListBeans getSetting_format() {
                return setting_format;
            }

            public String getStart_at() {
                return start_at;
            }

            public int getStart_lessons() {
                return start_lessons;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_tip() {
                return status_tip;
            }

            public int getStudent_max() {
                return student_max;
            }

            public int getStudent_num() {
                return student_num;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal_lessons() {
                return total_lessons;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getWeekday() {
                return weekday;
            }

            public int getWeekday_duration() {
                return weekday_duration;
            }

            public int getWeekday_num() {
                return weekday_num;
            }

            public void setCourse_sn(String course_sn) {
                this.course_sn = course_sn;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel_id(int level_id) {
                this.level_id = level_id;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setNext_lesson_format(String next_lesson_format) {
                this.next_lesson_format = next_lesson_format;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSetting(String setting) {
                this.setting = setting;
            }

            public void setSetting_format(SettingFormatListBeans setting_format) {
                this.setting_format = setting_format;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public void setStart_lessons(int start_lessons) {
                this.start_lessons = start_lessons;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_tip(String status_tip) {
                this.status_tip = status_tip;
            }

            public void setStudent_max(int student_max) {
                this.student_max = student_max;
            }

            public void setStudent_num(int student_num) {
                this.student_num = student_num;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_lessons(int total_lessons) {
                this.total_lessons = total_lessons;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }

            public void setWeekday_duration(int weekday_duration) {
                this.weekday_duration = weekday_duration;
            }

            public void setWeekday_num(int weekday_num) {
                this.weekday_num = weekday_num;
            }

            /**
             * Holds seven references, new_1 to new_7, each of a distinct nested type, and any of
             * them may be null. Because the types differ, code that treats the slots alike must
             * handle each one separately rather than loop over a single type.
             */
            public static class SettingFormatListBeans implements Serializable{

                /**
                 * Each slot is independent of the others; setting one leaves the other six
                 * untouched.
                 */
                private New1ListBeans new_1;
                private New2ListBeans new_2;
                private New3ListBeans new_3;
                private New4ListBeans new_4;
                private New5ListBeans new_5;
                private New6ListBeans new_6;
                private New7ListBeans new_7;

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
                 * Replaces only this slot; the previous object leaves this holder but any other
                 * reference to it stays valid.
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
                 * Holds four Strings, weekday, start_at, teacher_sn and _remove_, with no logic.
                 * With no explicit serialVersionUID, the serialization runtime computes one from
                 * the class, so changing a field or method alters it and objects serialized before
                 * the change no longer read back.
                 */
                public static class New1ListBeans implements Serializable{

                    private String weekday;
                    private String start_at;
                    private String teacher_sn;
                    /**
                     * Stored and returned unchanged; nothing in this file reads it to act on
                     * anything.
                     */
                    private String _remove_;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    /**
                     * The accessor is built by prefixing get to the field name as it stands, so
                     * the leading and trailing underscores carry into get_remove_ and set_remove_.
                     */
                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }

                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Same four String fields and accessors as New1ListBeans but a separate type, so a
                 * New2ListBeans cannot be passed to setNew_1.
                 */
                public static class New2ListBeans implements Serializable{

                    private String weekday;
                    private String start_at;
                    private String teacher_sn;
                    private String _remove_;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }

                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Same shape as the first two slot types; only setNew_3 accepts it.
                 */
                public static class New3ListBeans implements Serializable{

                    private String weekday;
                    private String start_at;
                    private String teacher_sn;
                    private String _remove_;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }

                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Fourth of the seven slot types that share one shape; a change to the fields of
                 * one slot type is not shared with the others and has to be repeated in each.
                 */
                public static class New4ListBeans implements Serializable{

                    private String weekday;
                    private String start_at;
                    private String teacher_sn;
                    private String _remove_;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }

                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Declares _remove_ first rather than last; the source order of fields changes no
                 * accessor and no stored value, since each getter still returns its own field.
                 */
                public static class New5ListBeans implements Serializable{

                    private String _remove_;
                    private String start_at;
                    private String teacher_sn;
                    private String weekday;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }


                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Same fields and field order as New5ListBeans; stored only in new_6.
                 */
                public static class New6ListBeans implements Serializable{

                    private String _remove_;
                    private String start_at;
                    private String teacher_sn;
                    private String weekday;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }

                    public String get_remove_() {
                        return _remove_;
                    }

                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }

                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }
                }

                /**
                 * Last slot type, held in new_7; as in the other six, each field stays null until
                 * its setter runs.
                 */
                public static class New7ListBeans implements Serializable{

                    private String _remove_;
                    private String start_at;
                    private String teacher_sn;
                    private String weekday;

                    public String getStart_at() {
                        return start_at;
                    }

                    public String getTeacher_sn() {
                        return teacher_sn;
                    }

                    public String getWeekday() {
                        return weekday;
                    }


                    public String get_remove_() {
                        return _remove_;
                    }



                    public void setStart_at(String start_at) {
                        this.start_at = start_at;
                    }

                    public void setTeacher_sn(String teacher_sn) {
                        this.teacher_sn = teacher_sn;
                    }

                    public void setWeekday(String weekday) {
                        this.weekday = weekday;
                    }


                    /**
                     * Stores the value as given, null included; its content is not checked.
                     */
                    public void set_remove_(String _remove_) {
                        this._remove_ = _remove_;
                    }

                }
            }
        }
    }
}
