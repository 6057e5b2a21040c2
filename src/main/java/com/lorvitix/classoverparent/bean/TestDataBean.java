/*
 * Holds ten text values for one entry, among them a date, a name, start and end times, and values
 * such as present, all and today. Every value is a String and must be given to the single
 * constructor, because there is no no-argument one.
 */
package com.lorvitix.classoverparent.bean;

public class TestDataBean {

    private String date;
    private String name;
    private String Lego;
    private String Level;
    private String present;
    private String all;
    private String today;
    private String mar;
    private String startTime;
    private String endTime;

    /**
     * Parameters come in the order date, name, lego, level and so on, and each is stored in the
     * field of the matching name, so callers must pass date first even though it is assigned
     * fourth.
     */
    public TestDataBean(String date, String name, String lego, String level, String present, String all, String today, String mar, String startTime, String endTime) {
        this.name = name;
        this.Lego = lego;
        this.Level = level;
        this.date = date;
        this.present = present;
        this.all = all;
        this.today = today;
        this.mar = mar;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getAll() {
        return all;
    }



    public String getDate() {
        return date;
    }


    public String getEndTime() {
        return endTime;
    }

    public String getLego() {
        return Lego;
    }

    public String getLevel() {
        return Level;
    }

    public String getMar() {
        return mar;
    }

    public String getName() {
        return name;
    }

    public String getPresent() {
        return present;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToday() {
        return today;
    }






    public void setAll(String all) {
        this.all = all;
    }


    public void setDate(String date) {
        this.date = date;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The parameter lego differs from the field Lego only in case, so the bare name Lego refers to
     * the field and needs no this prefix; setLevel relies on the same difference.
     */
    public void setLego(String lego) {
        Lego = lego;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setMar(String mar) {
        this.mar = mar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
