/*
 * Wraps a subject's levels; each DataListBean carries an int id, a title and description, its
 * subject_id and is_group as Strings, and a client-side selection flag.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of GET /api/getSubjectLevelsGroup: the levels of a subject. flag is the selection state.
 */
public class LevelBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        private int id;
        private String title;
        private String description;
        /**
         * subject_id is a String while the subject's own id in LessonBean is an int, so matching a
         * level to its subject needs a conversion.
         */
        private String subject_id;
        /**
         * is_group is a String, not a boolean, so it is compared as text.
         */
        private String is_group;
        /**
         * flag starts false on each parsed level.
         */
        private boolean flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
