/*
 * Holds an upload response whose data part carries one file string.
 */
package com.lorvitix.classoverparent.bean;

public class UploadPicBean {

    public DataBean data;

    public static class DataBean {

        public String file;
    }
}
