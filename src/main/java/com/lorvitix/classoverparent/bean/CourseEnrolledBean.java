/*
 * Holds a result whose data is a list of DataBean entries. Each entry gives student_sn, nickname
 * and avatar plus a list of nested CourseBean records, and each record may carry a list of
 * settingFormat start and end pairs. Every getter returns the stored reference and every setter
 * replaces it, with no checks or derived values. All four types implement Serializable, and the
 * nested CourseBean is a different class from the top-level CourseBean in the same package.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, each of these Serializable classes gets one computed at
 * runtime from its shape, so changing the fields or methods of a class changes its value and
 * objects serialized earlier no longer deserialize.
 */
public class CourseEnrolledBean  implements Serializable {

    private boolean status;
    private int code;
    private String msg;
    /**
     * A list here, whereas CourseEnrolled2Bean keeps one object; null until setData is called.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A start_at and end_at pair of Strings, used as the element type of
     * CourseBean.settingFormatArr; neither value is parsed or compared, and the lower-case class
     * name is written as is in type positions such as List<settingFormat>.
     */
    public static class settingFormat implements Serializable {
        private String start_at;
        private String end_at;

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getStart_at() {
            return start_at;
        }
    }
    /**
     * One student's entry; its course list holds the CourseBean type declared inside it.
     */
    public static class DataBean implements Serializable {

        private String student_sn;
        private String nickname;
        private String avatar;
        /**
         * Inside DataBean the simple name CourseBean resolves to the nested DataBean.CourseBean,
         * which shadows the top-level com.lorvitix.classoverparent.bean.CourseBean; code that
         * imports both must qualify one of them.
         */
        private List<CourseBean> course;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the live list without copying, so in-place changes are seen by every holder of
         * this entry.
         */
        public List<CourseBean> getCourse() {
            return course;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStudent_sn() {
            return student_sn;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStudent_sn(String student_sn) {
            this.student_sn = student_sn;
        }

        /**
         * A per-student course record that shares field names such as course_sn, title and
         * weekday_duration with CourseBean.DataListBeans.CoursesListBeans but is a separate type,
         * so values must be copied field by field to move between them. The accessor order does
         * not follow the field order, so a new field needs both its getter and setter added by
         * name.
         */
        public static class CourseBean implements Serializable {

            private int id;
            /**
             * An int, while student_sn below is a String; nothing here links the two.
             */
            private int student_id;
            private String course_sn;
            private String title;
            private String model;
            private int level_id;
            private int start_lessons;
            private int weekday_duration;
            private String start_at;
            private String end_at;
            /**
             * A String, as in CoursesListBeans, so it must be parsed before any counting.
             */
            private String quantity;
            private int student_max;
            private int student_num;

            /**
             * Typed Object, so it can hold any value; settingFormatArr is kept separately and is
             * never filled from it here.
             */
            private Object setting;
            private int total_lessons;
            private int weekday_num;
            private int weekday;
            private int status;
            /**
             * A String kept beside the int status; no mapping between them exists here.
             */
            private String status_name;
            /**
             * duration and weekday_duration are separate ints; neither is computed from the other
             * or from start_at and end_at.
             */
            private int duration;
            private String level_title;
            private String level_zh_title;
            /**
             * Belongs to the course record and is separate from DataBean.nickname; the two are set
             * by different setters and may differ.
             */
            private String nickname;
            private String student_avatar;
            private String teacher_alias;
            private String student_sn;
            private String teacher_sn;
            /**
             * Stored beside level_id with no relation checked between them.
             */
            private int level_pid;

            private String subject_img;
            private String subject_zh_title;

            private String subjects_title;
            /**
             * No range is enforced; it reads 0 when never set.
             */
            private int subject_display;


            private int subject_id;
            /**
             * Distinct from start_lessons above; the two are set independently and neither is
             * derived from the other.
             */
            private int courses_start_lessons;
            /**
             * An unparsed String, null until setNext_at is called.
             */
            private String next_at;

            private String created_at;
            private String updated_at;
            /**
             * Object-typed like setting, so callers must check its runtime type before use.
             */
            private Object deleted_at;

            /**
             * Null until setSettingFormatArr is called, and its elements may themselves be null,
             * since no setter checks them.
             */
            private List<settingFormat> settingFormatArr;

            public int getSubject_id() {
                return subject_id;
            }

            public String getNext_at() {
                return next_at;
            }

            public int getCourses_start_lessons() {
                return courses_start_lessons;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setCourses_start_lessons(int courses_start_lessons) {
                this.courses_start_lessons = courses_start_lessons;
            }

            public void setNext_at(String next_at) {
                this.next_at = next_at;
            }

            /**
             * Hands back the same list the setter stored, so mutations are shared.
             */
            public List<settingFormat> getSettingFormatArr() {
                return settingFormatArr;
            }

            public int getLevel_id() {
                return level_id;
            }

            public String getLevel_title() {
                return level_title;
            }

            public String getLevel_zh_title() {
                return level_zh_title;
            }

            public void setSettingFormatArr(List<settingFormat> settingFormatArr) {
                this.settingFormatArr = settingFormatArr;
            }

            public void setLevel_id(int level_id) {
                this.level_id = level_id;
            }

            public void setLevel_title(String level_title) {
                this.level_title = level_title;
            }

            public void setLevel_zh_title(String level_zh_title) {
                this.level_zh_title = level_zh_title;
            }

            public int getId() {
                return id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public String getCourse_sn() {
                return course_sn;
            }

            public String getTitle() {
                return title;
            }

            public String getModel() {
                return model;
            }

            public int getLevel_pid() {
                return level_pid;
            }

            public int getStart_lessons() {
                return start_lessons;
            }

            public int getWeekday_duration() {
                return weekday_duration;
            }

            public String getStart_at() {
                return start_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getQuantity() {
                return quantity;
            }

            public int getStudent_max() {
                return student_max;
            }

            public int getStudent_num() {
                return student_num;
            }

            /**
             * Returns whatever was stored; a caller expecting a specific type must test with
             * instanceof before casting, or a ClassCastException follows.
             */
            public Object getSetting() {
                return setting;
            }

            public int getTotal_lessons() {
                return total_lessons;
            }

            public int getWeekday_num() {
                return weekday_num;
            }

            public int getWeekday() {
                return weekday;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public int getDuration() {
                return duration;
            }

            public String getNickname() {
                return nickname;
            }

            public String getStudent_avatar() {
                return student_avatar;
            }

            public String getTeacher_alias() {
                return teacher_alias;
            }

            public String getStudent_sn() {
                return student_sn;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public String getSubject_img() {
                return subject_img;
            }

            public String getSubject_zh_title() {
                return subject_zh_title;
            }

            public String getSubjects_title() {
                return subjects_title;
            }

            public int getSubject_display() {
                return subject_display;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public void setCourse_sn(String course_sn) {
                this.course_sn = course_sn;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setLevel_pid(int level_pid) {
                this.level_pid = level_pid;
            }

            public void setStart_lessons(int start_lessons) {
                this.start_lessons = start_lessons;
            }

            public void setWeekday_duration(int weekday_duration) {
                this.weekday_duration = weekday_duration;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setStudent_max(int student_max) {
                this.student_max = student_max;
            }

            public void setStudent_num(int student_num) {
                this.student_num = student_num;
            }

            /**
             * Any Object is accepted, null included, and is stored without conversion.
             */
            public void setSetting(Object setting) {
                this.setting = setting;
            }

            public void setTotal_lessons(int total_lessons) {
                this.total_lessons = total_lessons;
            }

            public void setWeekday_num(int weekday_num) {
                this.weekday_num = weekday_num;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setStudent_avatar(String student_avatar) {
                this.student_avatar = student_avatar;
            }

            public void setTeacher_alias(String teacher_alias) {
                this.teacher_alias = teacher_alias;
            }

            public void setStudent_sn(String student_sn) {
                this.student_sn = student_sn;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            public void setSubject_img(String subject_img) {
                this.subject_img = subject_img;
            }

            public void setSubject_zh_title(String subject_zh_title) {
                this.subject_zh_title = subject_zh_title;
            }

            public void setSubjects_title(String subjects_title) {
                this.subjects_title = subjects_title;
            }

            public void setSubject_display(int subject_display) {
                this.subject_display = subject_display;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Accepts any value, matching the Object field; no type is enforced.
             */
            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }


        }
    }
}
