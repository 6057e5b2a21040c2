package com.lorvitix.classoverparent.bean;

/**
 * An age in the filter dialog, built on the client. select is the selection state.
 */
public class Age {

    private int age;
    private boolean select;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
