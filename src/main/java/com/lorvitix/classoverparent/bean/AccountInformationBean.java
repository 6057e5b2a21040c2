/*
 * Holds the account reply as one wrapper around a single DataListBean. That record carries the
 * balance, the current student's serial, nickname and image, the member state and counts, the name
 * and two flags. Only the inner record is Serializable, so it alone can be stored or passed on
 * while the wrapper is dropped after reading.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;

/**
 * Reply of GET /api/accounts?model=lessons: the account and its current student. data is cached
 * under "userBean".
 */
public class AccountInformationBean {

    /**
     * Stays null when the reply carries no data object, so readers must check it before using any
     * inner field.
     */
    private DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    /**
     * Serializable so the record can be written to a cache or put in an Intent without its
     * wrapper; every field is a String, int or boolean, which Java serialization handles directly.
     */
    public static class DataListBean implements Serializable {

        /**
         * The balance is a String, not a number, so its text is kept exactly as the reply sends
         * it.
         */
        private String balance_valid;
        private String last_student_sn;
        private String student_nickname;
        private String student_img;
        /**
         * Primitive ints: a reply that omits member_status, member_kids or child_num leaves them
         * at 0, not null.
         */
        private int member_status;
        private int member_kids;
        private String member_expire_show;
        private String name;
        /**
         * password_exists is a String while is_sms is a boolean, so the two flags are tested
         * differently.
         */
        private String password_exists;
        private boolean is_sms;
        private int child_num;

        public String getBalance_valid() {
            return balance_valid;
        }

        public void setBalance_valid(String balance_valid) {
            this.balance_valid = balance_valid;
        }

        public String getLast_student_sn() {
            return last_student_sn;
        }

        public void setLast_student_sn(String last_student_sn) {
            this.last_student_sn = last_student_sn;
        }

        public String getStudent_nickname() {
            return student_nickname;
        }

        public void setStudent_nickname(String student_nickname) {
            this.student_nickname = student_nickname;
        }

        public String getStudent_img() {
            return student_img;
        }

        public void setStudent_img(String student_img) {
            this.student_img = student_img;
        }

        public int getMember_status() {
            return member_status;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public int getMember_kids() {
            return member_kids;
        }

        public void setMember_kids(int member_kids) {
            this.member_kids = member_kids;
        }

        public String getMember_expire_show() {
            return member_expire_show;
        }

        public void setMember_expire_show(String member_expire_show) {
            this.member_expire_show = member_expire_show;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword_exists() {
            return password_exists;
        }

        public void setPassword_exists(String password_exists) {
            this.password_exists = password_exists;
        }

        public boolean isIs_sms() {
            return is_sms;
        }

        public void setIs_sms(boolean is_sms) {
            this.is_sms = is_sms;
        }

        public int getChild_num() {
            return child_num;
        }

        public void setChild_num(int child_num) {
            this.child_num = child_num;
        }
    }
}
