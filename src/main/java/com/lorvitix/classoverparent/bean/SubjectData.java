package com.lorvitix.classoverparent.bean;

import java.util.ArrayList;

/**
 * Reply of GET /api/edu/getDropInList (no paging) for the filter dialog.
 */
public class SubjectData {

    private int code;
    private ArrayList<Subject> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<Subject> getData() {
        return data;
    }

    public void setData(ArrayList<Subject> data) {
        this.data = data;
    }
}
