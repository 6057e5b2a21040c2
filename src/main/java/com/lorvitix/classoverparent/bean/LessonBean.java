/*
 * Wraps the subject list; each DataListBean carries an int id, title, image, description and a
 * client-side flag that a list adapter can toggle to mark the chosen subject.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of GET /api/edu/getDropInList: the subjects. flag is the selection state.
 */
public class LessonBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        /**
         * id is a primitive int, read as 0 when missing, so 0 cannot tell a missing id from a real
         * one.
         */
        private int id;
        private String title;
        private String img;
        private String description;
        /**
         * flag is not part of the reply and starts false, so a fresh list has no subject marked.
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
