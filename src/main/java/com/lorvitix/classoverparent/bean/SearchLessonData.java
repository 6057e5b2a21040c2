/*
 * Pairs a SearchLesson list with a code, a message and a total, and the total is stored rather
 * than counted from the list.
 */
package com.lorvitix.classoverparent.bean;

import java.util.ArrayList;

public class SearchLessonData{
    public ArrayList<SearchLesson> data = new ArrayList<>();
    public int code;
    public String msg;
    public int total;

    public int getCode(){
        return code;
    }

    /**
     * Returns the live list, which is empty rather than null until setData swaps in another
     * reference, possibly null.
     */
    public ArrayList<SearchLesson> getData(){
        return data;
    }

    public String getMsg(){
        return msg;
    }

    public int getTotal(){
        return total;
    }

    public void setCode(int code){
        this.code = code;
    }

    public void setData(ArrayList<SearchLesson> data){
        this.data = data;
    }

    public void setMsg(String msg){
        this.msg = msg;
    }

    public void setTotal(int total){
        this.total = total;
    }



}
