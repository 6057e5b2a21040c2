/*
 * Wraps the credit record types, each an id and a title.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of POST /api/reward-setting: the credit record types.
 */
public class TypeBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        /**
         * id is a String here, unlike the int ids of the lesson and level lists, so it is compared
         * with equals rather than ==.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
