/*
 * Wraps the list of children, each a Serializable DataListBean with serial, nickname, avatar,
 * birth date, age, three lesson counts and a removal flag. The extra flag field lives on the same
 * record so a screen can mark which child is chosen without keeping a separate set.
 */
package com.lorvitix.classoverparent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /api/students: the parent's children. flag is the screens' selection state, not
 * server data.
 */
public class FindStudentBean {

    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean implements Serializable {

        /**
         * The field keeps the reply's student_sn key while its accessors use camel case, so only
         * the field name lines up with the reply.
         */
        private String student_sn;
        private String nickname;
        private String avatar;
        private String birth_date;
        /**
         * Integer rather than int, so a missing age stays null instead of 0; unboxing it into an
         * int throws NullPointerException.
         */
        private Integer age;
        /**
         * complete, in_progress and not_started are Strings, so they must be parsed before any
         * arithmetic.
         */
        private String complete;
        private String in_progress;
        private String not_started;
        private boolean is_remove;
        /**
         * flag is false on every freshly read item, so nothing starts selected.
         */
        private boolean flag;

        public String getStudentSn() {
            return student_sn;
        }

        public void setStudentSn(String student_sn) {
            this.student_sn = student_sn;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBirthDate() {
            return birth_date;
        }

        public void setBirthDate(String birth_date) {
            this.birth_date = birth_date;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public String getIn_progress() {
            return in_progress;
        }

        public void setIn_progress(String in_progress) {
            this.in_progress = in_progress;
        }

        public String getNot_started() {
            return not_started;
        }

        public void setNot_started(String not_started) {
            this.not_started = not_started;
        }

        public boolean isIs_remove() {
            return is_remove;
        }

        public void setIs_remove(boolean is_remove) {
            this.is_remove = is_remove;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
