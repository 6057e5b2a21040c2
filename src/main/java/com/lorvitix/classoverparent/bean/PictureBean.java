/*
 * Holds a paged picture-list response: code, msg and status at the top, a single data object
 * carrying paging values, and that object's list of picture items. Every method only stores or
 * returns its value. Boxed and String fields start as null, so reading getCode() or getStatus()
 * into a primitive throws a NullPointerException when the value was never set.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class PictureBean {

    private Integer code;
    private String msg;
    /**
     * A single object, not a list; the item list sits one level deeper in DataListBean.data.
     */
    private DataListBean data;
    /**
     * A Boolean rather than a boolean, so a test like if (getStatus()) throws a
     * NullPointerException while it is null.
     */
    private Boolean status;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataListBean getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public static class DataListBean {

        private Integer currentPage;
        private Integer total;
        /**
         * perPage is text while currentPage and total are Integer, so paging arithmetic needs
         * perPage parsed first.
         */
        private String perPage;
        /**
         * Null until setData is called; otherwise the exact list reference passed in.
         */
        private List<DataListBeans> data;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public Integer getTotal() {
            return total;
        }

        public String getPerPage() {
            return perPage;
        }

        public List<DataListBeans> getData() {
            return data;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setPerPage(String perPage) {
            this.perPage = perPage;
        }

        public void setData(List<DataListBeans> data) {
            this.data = data;
        }

        /**
         * Per-picture item, nested static inside DataListBean.
         */
        public static class DataListBeans {

            /**
             * The one primitive field in an item, so it reads false until set while every other
             * item field reads null.
             */
            private boolean flag;
            private Integer id;
            private String name;
            private String url;
            private String createdAt;
            /**
             * Typed as Object, so readers must check the runtime type before casting; createdAt
             * beside it is a String.
             */
            private Object updatedAt;


            public boolean isFlag() {
                return flag;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }
        }
    }
}
