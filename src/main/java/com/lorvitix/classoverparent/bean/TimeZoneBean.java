/*
 * Holds a time-zone list response: an int code, a msg string, a boolean status and one data
 * object. The data object stores a total count and a list of items, each with a string id, a
 * content string and a mutable select flag. Nothing here computes or validates, so total need not
 * equal the list size.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class TimeZoneBean {

    private int code;
    private DataListBean data;
    private String msg;
    private boolean status;

    public int getCode() {
        return code;
    }

    public DataListBean getData() {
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

    public void setData(DataListBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class DataListBean {

        private int total;
        /**
         * Null until set; the getter returns the same list object that was stored.
         */
        private List<TimeZoneItemBean> time_zone_info;

        public int getTotal() {
            return total;
        }

        public List<TimeZoneItemBean> getTime_zone_info() {
            return time_zone_info;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTime_zone_info(List<TimeZoneItemBean> time_zone_info) {
            this.time_zone_info = time_zone_info;
        }
    }

    public static class TimeZoneItemBean {

        private String id;
        private String content;
        /**
         * Defaults to false and changes only through setSelect, so a freshly created item reads as
         * unselected.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
