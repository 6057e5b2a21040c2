/*
 * Serializable holder for a user's profile values, all kept as strings, with paired getters and
 * setters and no other logic. Being Serializable lets the whole object travel as an Intent or
 * Bundle extra. Because balance_valid is a String, a caller that needs it as a number has to parse
 * it and handle text that is not numeric.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String balance_valid;
    private String mobile;
    private String nickname;
    private String student_img;
    private String student_sn;

    public String getBalance_valid() {
        return balance_valid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStudent_img() {
        return student_img;
    }

    public String getStudent_sn() {
        return student_sn;
    }

    public void setBalance_valid(String balance_valid) {
        this.balance_valid = balance_valid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStudent_img(String student_img) {
        this.student_img = student_img;
    }

    public void setStudent_sn(String student_sn) {
        this.student_sn = student_sn;
    }
}
