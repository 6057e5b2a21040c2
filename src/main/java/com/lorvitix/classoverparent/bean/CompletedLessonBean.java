package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Reply of GET /api/getCompletedLessonAppFive as the old CompletedLessonActivity reads it: the
 * completed lessons grouped by date.
 */
public class CompletedLessonBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {

        private String date;
        private List<DataListBeans> data;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DataListBeans> getData() {
            return data;
        }

        public void setData(List<DataListBeans> data) {
            this.data = data;
        }

        /**
         * One completed lesson: the same item as NewCompletedLessonBean's.
         */
        public static class DataListBeans extends NewCompletedLessonBean.DataListBean {
        }
    }
}
