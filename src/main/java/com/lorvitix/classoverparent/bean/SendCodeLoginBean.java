/*
 * Holds a response made of an integer code, a message and one nested user record, all in private
 * fields reached only through getters and setters. The nested DataListBean carries profile,
 * contact, location, invitation and status values plus a token string, each as a plain field with
 * its own accessor pair. Nothing is computed, converted or validated. Each method only reads or
 * writes a single field.
 */
package com.lorvitix.classoverparent.bean;

public class SendCodeLoginBean {

    /**
     * data has no initializer, so getData returns null until setData runs, and callers need a null
     * check before reading the nested record.
     */
    private DataListBean data;
    /**
     * code starts at 0 before setCode, so an unset code cannot be told apart from a stored 0; it
     * is also independent of data and msg.
     */
    private int code;
    private String msg;

    public DataListBean getData() {
        return data;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * As a static nested class it can be created without an outer SendCodeLoginBean; the outer
     * object only holds a reference to one instance.
     */
    public static class DataListBean {

        private String avatar;
        /**
         * Fields typed Object, such as birth_date, country and deleted_at, accept any value, so
         * callers must check the runtime type before casting, and a wrong cast throws
         * ClassCastException.
         */
        private Object birth_date;
        private String city;
        private Object country;
        private String country_code;
        /**
         * created_at and updated_at stay as strings; no parsing or ordering between them happens
         * here.
         */
        private String created_at;
        private Object deleted_at;
        private String district;
        private String email;
        /**
         * first_name, last_name, name and nickname are independent fields, and none is built from
         * the others.
         */
        private String first_name;
        /**
         * gender, id, register_type, source and status are ints that start at 0, so a missing
         * value and an explicit 0 look the same.
         */
        private int gender;
        private int id;
        private String invite_code;
        private String inviter_sn;
        private Object last_login_time;
        private String last_name;
        private Object last_select_student;
        /**
         * last_student_sn is a String while last_select_student is an Object; they are set
         * separately and nothing keeps them in step.
         */
        private String last_student_sn;
        private String mobile;
        /**
         * This model belongs only to the nested record and is a separate field from the model in
         * SearchLesson.
         */
        private String model;
        private String motto;
        private String name;
        private String nickname;
        private Object open_id;
        private String province;
        private Object referer;
        private int register_type;
        private int source;
        private int status;
        private Object stopped_at;
        private Object time_zone;
        /**
         * token is a plain String with a public getter and setter; no method here clears it, so
         * its value lasts as long as the object.
         */
        private String token;
        private Object unique_id;
        private String updated_at;
        /**
         * user_sn, inviter_sn and invite_code are separate strings, and none is derived from the
         * others.
         */
        private String user_sn;
        private Object user_tags;
        private String weixin;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Getters for Object fields hand back the stored reference as is, with no conversion.
         */
        public Object getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(Object birth_date) {
            this.birth_date = birth_date;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getInviter_sn() {
            return inviter_sn;
        }

        public void setInviter_sn(String inviter_sn) {
            this.inviter_sn = inviter_sn;
        }

        public Object getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(Object last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public Object getLast_select_student() {
            return last_select_student;
        }

        public void setLast_select_student(Object last_select_student) {
            this.last_select_student = last_select_student;
        }

        public String getLast_student_sn() {
            return last_student_sn;
        }

        public void setLast_student_sn(String last_student_sn) {
            this.last_student_sn = last_student_sn;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Object getOpen_id() {
            return open_id;
        }

        public void setOpen_id(Object open_id) {
            this.open_id = open_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Object getReferer() {
            return referer;
        }

        public void setReferer(Object referer) {
            this.referer = referer;
        }

        public int getRegister_type() {
            return register_type;
        }

        public void setRegister_type(int register_type) {
            this.register_type = register_type;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * stopped_at is stored unchanged whether it is null or any other object; no method
         * interprets it.
         */
        public Object getStopped_at() {
            return stopped_at;
        }

        public void setStopped_at(Object stopped_at) {
            this.stopped_at = stopped_at;
        }

        public Object getTime_zone() {
            return time_zone;
        }

        public void setTime_zone(Object time_zone) {
            this.time_zone = time_zone;
        }

        public String getToken() {
            return token;
        }

        /**
         * Overwrites the previous token without a check, and passing null makes getToken return
         * null.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public Object getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(Object unique_id) {
            this.unique_id = unique_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUser_sn() {
            return user_sn;
        }

        public void setUser_sn(String user_sn) {
            this.user_sn = user_sn;
        }

        public Object getUser_tags() {
            return user_tags;
        }

        public void setUser_tags(Object user_tags) {
            this.user_tags = user_tags;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
