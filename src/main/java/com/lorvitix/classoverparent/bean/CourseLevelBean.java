/*
 * Holds a response made of a status code, a message and a list of course levels. Each level
 * carries an age range, a lesson count, a subject id, a title, a weight, timestamps and a local
 * boolean flag. Callers read and write it only through getters and setters, and nothing here
 * checks or links the values.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class CourseLevelBean {

    /**
     * This is a boxed Integer, so it stays null when never set, unlike the int code in the sibling
     * beans. Unboxing a null code throws NullPointerException.
     */
    private Integer code;
    /**
     * Null until setData is called. setData stores the given list reference as is, so later
     * changes to that list show through getData.
     */
    private List<DataListBean> data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Field names use underscores while the accessors use camelCase. A tool that maps by field
     * name sees age_range_end, and one that maps by bean property sees ageRangeEnd.
     */
    public static class DataListBean {

        /**
         * Start and end of the age range are independent boxed values, and either may be null.
         * Nothing here checks that start is not above end.
         */
        private Integer age_range_end;
        private Integer age_range_start;
        private String created_at;
        /**
         * 结束校验上课时间
         */
        private Integer cutOffAt;
        /**
         * Typed as Object, so it can hold any value, and callers must check its type before use.
         */
        private Object deletedAt;
        private String description;
        private Integer id;
        private Integer lessons;
        private Integer subject_id;
        private String title;
        private String updated_at;
        private Integer weight;
        /**
         * A primitive, so it reads false until setFlag(true) is called. Unlike the other fields it
         * can never be null.
         */
        private boolean flag;
        public Integer getAgeRangeEnd() {
            return age_range_end;
        }

        public Integer getAgeRangeStart() {
            return age_range_start;
        }

        public String getCreatedAt() {
            return created_at;
        }

        public Integer getCutOffAt() {
            return cutOffAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLessons() {
            return lessons;
        }

        public Integer getSubjectId() {
            return subject_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updated_at;
        }

        public Integer getWeight() {
            return weight;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setAgeRangeEnd(Integer age_range_end) {
            this.age_range_end = age_range_end;
        }

        public void setAgeRangeStart(Integer age_range_start) {
            this.age_range_start = age_range_start;
        }

        public void setCreatedAt(String created_at) {
            this.created_at = created_at;
        }

        public void setCutOffAt(Integer cutOffAt) {
            this.cutOffAt = cutOffAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLessons(Integer lessons) {
            this.lessons = lessons;
        }

        public void setSubjectId(Integer subject_id) {
            this.subject_id = subject_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }
    }
}
