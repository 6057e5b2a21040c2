/*
 * Holds a recharge-record response: an int code, a msg text and a list of order records in the
 * nested static class. There is no status field here, only code and msg. Every method only stores
 * or returns its value, with no checks or conversion; ints start at 0 and other fields at null.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class RechargeRecordBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called; getData then returns the same list reference that was set.
     */
    private List<DataListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * Static nested record type, so records can be created without an outer instance.
     */
    public static class DataListBean {

        /**
         * order_no, payment_order_id and transaction_no are separate text identifiers; nothing
         * here checks that they are consistent with each other.
         */
        private String order_no;
        /**
         * created_at and updated_at are raw text; no date parsing or ordering check happens here.
         */
        private String created_at;
        private String payment_order_id;
        /**
         * price and quantity are text, so sums or comparisons need parsing first; comparing the
         * strings directly orders "10" before "9".
         */
        private String price;
        /**
         * order_type and pay_status accept any int; no allowed values are defined in this class.
         */
        private int order_type;
        private String quantity;
        private String lesson_sn;
        private String student_sn;
        private String user_sn;
        /**
         * Typed as Object and returned as-is, so callers check its runtime type before use.
         */
        private Object deleted_at;
        private int pay_status;
        /**
         * An int, so an unset record reads id 0, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String school_sn;
        private String transaction_no;
        private String updated_at;
        private int lessons_goods_id;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPayment_order_id() {
            return payment_order_id;
        }

        public void setPayment_order_id(String payment_order_id) {
            this.payment_order_id = payment_order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getLesson_sn() {
            return lesson_sn;
        }

        public void setLesson_sn(String lesson_sn) {
            this.lesson_sn = lesson_sn;
        }

        public String getStudent_sn() {
            return student_sn;
        }

        public void setStudent_sn(String student_sn) {
            this.student_sn = student_sn;
        }

        public String getUser_sn() {
            return user_sn;
        }

        public void setUser_sn(String user_sn) {
            this.user_sn = user_sn;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchool_sn() {
            return school_sn;
        }

        public void setSchool_sn(String school_sn) {
            this.school_sn = school_sn;
        }

        public String getTransaction_no() {
            return transaction_no;
        }

        public void setTransaction_no(String transaction_no) {
            this.transaction_no = transaction_no;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getLessons_goods_id() {
            return lessons_goods_id;
        }

        public void setLessons_goods_id(int lessons_goods_id) {
            this.lessons_goods_id = lessons_goods_id;
        }
    }
}
