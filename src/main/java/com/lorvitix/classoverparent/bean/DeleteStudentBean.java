/*
 * Carries only the msg text of the delete reply; there is no code field to test for success.
 */
package com.lorvitix.classoverparent.bean;

/**
 * Reply of POST /api/students/studentid/delete.
 */
public class DeleteStudentBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
