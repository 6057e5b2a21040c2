/*
 * Holds one login response as three top-level values: an int code, a msg string and one nested
 * DataListBean that carries the account's profile fields. Nothing here parses, validates or links
 * the values. Each setter stores its argument as given, and each getter hands back that same value
 * or reference, so whatever fills the bean decides what it contains. Fields left unset keep Java
 * defaults (0 for ints, null for references), so a caller cannot tell an absent int from a real 0.
 * Fields typed Object accept any value, and readers must check or cast them.
 */
package com.lorvitix.classoverparent.bean;

public class LoginBean {


    /**
     * The class gives code no meaning and keeps no link between code and msg; an unset code reads
     * as 0, the same as a code that was set to 0.
     */
    private int code;
    private String msg;
    /**
     * data is a single object, not a list, and stays null until setData is called, so a chained
     * read such as getData().getToken() needs a null check first.
     */
    private DataListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's nested
     * object directly.
     */
    public DataListBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataListBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new LoginBean.DataListBean() without an
     * enclosing LoginBean. Field names keep their underscores and the accessors follow them
     * exactly, so anything matching on property names sees spellings such as user_sn and
     * created_at as they stand.
     */
    public static class DataListBean {

        private int id;
        private String mobile;
        private String email;
        private String name;
        private String avatar;
        /**
         * created_at and updated_at are plain Strings and are not parsed here; comparing two of
         * them orders text character by character, not by time.
         */
        private String created_at;
        /**
         * gender, status, source and register_type are bare ints with no range checks; any int,
         * including a negative, is stored as given, and unset ones read as 0.
         */
        private int gender;
        private String model;
        private int status;
        private String district;
        private String city;
        private String province;
        /**
         * country, unique_id, open_id, referer, deleted_at, stopped_at, last_select_student,
         * birth_date, user_tags, time_zone, last_login_time and referer_country_code are typed
         * Object. Each takes any value, such as a String, a number or null, and a reader must test
         * the runtime type with instanceof before casting.
         */
        private Object country;
        private String nickname;
        private int source;
        private String motto;
        private String user_sn;
        private Object unique_id;
        private String first_name;
        private String last_name;
        private Object open_id;
        private Object referer;
        private Object deleted_at;
        private Object stopped_at;
        private Object last_select_student;
        private int register_type;
        private String weixin;
        private Object birth_date;
        private Object user_tags;
        private String country_code;
        private String inviter_sn;
        private String updated_at;
        private Object time_zone;
        private String invite_code;
        /**
         * token is a mutable String field with a public setter, so any code holding this object
         * can replace it; nothing here copies or clears it.
         */
        private String token;
        private String referer_code;
        /**
         * last_student_sn, last_student_nickname and last_student_avatar are Strings while
         * last_select_student is Object, and the class does nothing to keep these four consistent
         * with each other.
         */
        private String last_student_sn;
        private String last_student_nickname;
        private String last_student_avatar;
        private Object last_login_time;
        /**
         * referer_country_code is Object while country_code is String, so moving a value between
         * them needs a conversion. For example, String.valueOf turns a stored null into the text
         * null rather than a null reference.
         */
        private Object referer_country_code;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getGender() {
            return gender;
        }

        public String getModel() {
            return model;
        }

        public int getStatus() {
            return status;
        }

        public String getDistrict() {
            return district;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public Object getCountry() {
            return country;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSource() {
            return source;
        }

        public String getMotto() {
            return motto;
        }

        public String getUser_sn() {
            return user_sn;
        }

        public Object getUnique_id() {
            return unique_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public Object getOpen_id() {
            return open_id;
        }

        public Object getReferer() {
            return referer;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public Object getStopped_at() {
            return stopped_at;
        }

        public Object getLast_select_student() {
            return last_select_student;
        }

        public int getRegister_type() {
            return register_type;
        }

        public String getWeixin() {
            return weixin;
        }

        public Object getBirth_date() {
            return birth_date;
        }

        public Object getUser_tags() {
            return user_tags;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getInviter_sn() {
            return inviter_sn;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Object getTime_zone() {
            return time_zone;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getToken() {
            return token;
        }

        public String getReferer_code() {
            return referer_code;
        }

        public String getLast_student_sn() {
            return last_student_sn;
        }

        public String getLast_student_nickname() {
            return last_student_nickname;
        }

        public String getLast_student_avatar() {
            return last_student_avatar;
        }

        public Object getLast_login_time() {
            return last_login_time;
        }

        public Object getReferer_country_code() {
            return referer_country_code;
        }

        /**
         * Setters do no validation or copying; passing null to a String setter simply stores null,
         * and the matching getter then returns null.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public void setUser_sn(String user_sn) {
            this.user_sn = user_sn;
        }

        /**
         * Object-typed setters accept anything. If a number is stored here, a later getUnique_id
         * result cast to String fails with ClassCastException.
         */
        public void setUnique_id(Object unique_id) {
            this.unique_id = unique_id;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setOpen_id(Object open_id) {
            this.open_id = open_id;
        }

        public void setReferer(Object referer) {
            this.referer = referer;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setStopped_at(Object stopped_at) {
            this.stopped_at = stopped_at;
        }

        public void setLast_select_student(Object last_select_student) {
            this.last_select_student = last_select_student;
        }

        public void setRegister_type(int register_type) {
            this.register_type = register_type;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public void setBirth_date(Object birth_date) {
            this.birth_date = birth_date;
        }

        public void setUser_tags(Object user_tags) {
            this.user_tags = user_tags;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setInviter_sn(String inviter_sn) {
            this.inviter_sn = inviter_sn;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setTime_zone(Object time_zone) {
            this.time_zone = time_zone;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setReferer_code(String referer_code) {
            this.referer_code = referer_code;
        }

        public void setLast_student_sn(String last_student_sn) {
            this.last_student_sn = last_student_sn;
        }

        public void setLast_student_nickname(String last_student_nickname) {
            this.last_student_nickname = last_student_nickname;
        }

        public void setLast_student_avatar(String last_student_avatar) {
            this.last_student_avatar = last_student_avatar;
        }

        public void setLast_login_time(Object last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setReferer_country_code(Object referer_country_code) {
            this.referer_country_code = referer_country_code;
        }
    }
}
