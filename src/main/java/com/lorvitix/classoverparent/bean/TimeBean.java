/*
 * Models a nested, mutable object tree built only from private fields with plain getters and
 * setters. The outer envelope has an int code, a msg string, a boolean status and one
 * DataListBean. That DataListBean carries student_sn, nickname, avatar and a list of DatasListBean
 * entries, and each entry combines scalar fields with single LevelListBean, SubjectListBean,
 * TeacherListBean and AttendsListBean objects and a list of StudentsListBean. No method computes,
 * converts or validates, so each getter returns exactly the last value stored, or the Java default
 * of 0, false or null when nothing was stored. Paired values are stored independently and nothing
 * keeps them in step: an id beside its object, a count beside its list, a raw time beside a
 * formatted one.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

/**
 * Top-level holder with only the implicit no-argument constructor, so a fresh instance has code 0,
 * status false, and msg and data null until the setters run.
 */
public class TimeBean {

    private int code;
    /**
     * Despite the List-style type name, this holds a single DataListBean and not a list; getData
     * returns null until setData is called, so a caller must check it before reaching into
     * getDatas.
     */
    private DataListBean data;
    private String msg;
    /**
     * A primitive boolean, so a value that was never set reads as false and cannot be told apart
     * from an explicit false; the nested status fields further down are int instead and are read
     * with getStatus rather than isStatus.
     */
    private boolean status;

    public int getCode() {
        return code;
    }

    public DataListBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Uses the is- prefix that the JavaBeans convention gives primitive boolean properties, so
     * introspection still sees a property named status.
     */
    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given with no copy, so passing null clears the data object and later
     * changes made through the passed object show up through getData.
     */
    public void setData(DataListBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so it needs no enclosing TimeBean instance and can be created on its
     * own as new TimeBean.DataListBean().
     */
    public static class DataListBean {

        /**
         * This student_sn sits on the data object; AttendsListBean and StudentsListBean further
         * down each carry their own student_sn field, and nothing here links or compares them.
         */
        private String student_sn;
        private String nickname;
        private String avatar;
        /**
         * Null until setDatas runs; a null list and an empty list are different states, and code
         * that iterates over getDatas meets both.
         */
        private List<DatasListBean> datas;

        public String getStudent_sn() {
            return student_sn;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing entries through the
         * result changes this bean's contents directly.
         */
        public List<DatasListBean> getDatas() {
            return datas;
        }

        public void setStudent_sn(String student_sn) {
            this.student_sn = student_sn;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDatas(List<DatasListBean> datas) {
            this.datas = datas;
        }

        /**
         * Static nested class for one element of datas and the busiest node of the tree: besides
         * scalar ids and strings it holds four nested bean objects (level, subject, teacher,
         * attends), one list (students) and three Object-typed fields.
         */
        public static class DatasListBean {

            private int id;
            /**
             * start_at and start_at_format are separate strings; setting one never updates the
             * other and no parsing happens here, so any date or time arithmetic is left to callers
             * working on the raw text.
             */
            private String start_at;
            private String start_at_format;
            /**
             * Kept as text beside start_at; nothing here checks that end_at comes after start_at
             * or that duration matches the gap between them.
             */
            private String end_at;
            /**
             * Plain int with no range check; whatever is set is returned unchanged, and 0 is
             * returned when it was never set.
             */
            private int weekday;
            private int duration;
            private int status;
            /**
             * Held as an int rather than a boolean, so callers compare it against numbers; 0 is
             * also the default when the field was never set.
             */
            private int is_play;
            private int lesson_no;
            private String lesson_sn;
            private int play_status;
            /**
             * Declared as Object, so it may hold a value of any type or null; a caller must test
             * the runtime type with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object room_no;
            private String model;
            private String class_sn;
            /**
             * level_id and the level object below are independent fields; changing one does not
             * touch the other, so both must be set to keep them consistent, and the same holds for
             * subject_id with subject and teacher_sn with teacher.
             */
            private int level_id;
            private LevelListBean level;
            private int subject_id;
            private SubjectListBean subject;
            /**
             * A separate count from the students list further down; nothing derives it from
             * students.size(), so for example a student_num of 3 can sit beside an empty or null
             * list.
             */
            private int student_num;
            private String teacher_sn;
            private TeacherListBean teacher;
            /**
             * Holds a single AttendsListBean rather than a list, while the other nested collection
             * of this entry, students, is a List.
             */
            private AttendsListBean attends;

            private String course_sn;
            /**
             * Like room_no these are typed as Object, so a caller cannot tell from the type what a
             * non-null value will be, and a null looks the same as a field that was never set.
             */
            private Object title;
            private Object deleted_at;
            private String status_tip;
            /**
             * May be null until setStudents runs; elements are StudentsListBean objects stored
             * exactly as given.
             */
            private List<StudentsListBean> students;

            /**
             * assistantpwd	string	助教密码
             * chairmanpwd	string	主持人密码
             * confuserpwd	string	与会者密码
             * patrolpwd	string	巡检密码
             */


            private String assistantpwd;
            private String chairmanpwd;
            private String confuserpwd;
            private String patrolpwd;
            /**
             * updated_at and created_at are plain strings, while deleted_at above is an Object; no
             * date parsing or ordering check between them happens in this class.
             */
            private String  updated_at;
            private  String  created_at;



            /**
             * Accessors here do not follow field order: the getter and setter pairs for start_at,
             * the four password fields, updated_at, created_at and end_at come first, then the
             * remaining getters, then the remaining setters.
             */
            public String getStart_at() {
                return start_at;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public String getAssistantpwd() {
                return assistantpwd;
            }

            public void setAssistantpwd(String assistantpwd) {
                this.assistantpwd = assistantpwd;
            }

            public String getChairmanpwd() {
                return chairmanpwd;
            }

            public void setChairmanpwd(String chairmanpwd) {
                this.chairmanpwd = chairmanpwd;
            }

            public String getConfuserpwd() {
                return confuserpwd;
            }

            public void setConfuserpwd(String confuserpwd) {
                this.confuserpwd = confuserpwd;
            }

            public String getPatrolpwd() {
                return patrolpwd;
            }

            public void setPatrolpwd(String patrolpwd) {
                this.patrolpwd = patrolpwd;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            /**
             * From here the remaining getters follow the declaration order of their fields, and
             * the matching setters begin at setId further down.
             */
            public int getId() {
                return id;
            }



            public String getStart_at_format() {
                return start_at_format;
            }



            public int getWeekday() {
                return weekday;
            }

            public int getDuration() {
                return duration;
            }

            /**
             * This int status belongs to the entry and is unrelated to the boolean status of the
             * outer TimeBean; the two share a name but not a type or accessor prefix.
             */
            public int getStatus() {
                return status;
            }

            public int getIs_play() {
                return is_play;
            }

            public int getLesson_no() {
                return lesson_no;
            }

            public String getLesson_sn() {
                return lesson_sn;
            }

            public int getPlay_status() {
                return play_status;
            }

            /**
             * Returns the raw Object as stored, so a caller expecting a number or a string has to
             * check its type first.
             */
            public Object getRoom_no() {
                return room_no;
            }

            public String getModel() {
                return model;
            }

            public String getClass_sn() {
                return class_sn;
            }

            public int getLevel_id() {
                return level_id;
            }

            /**
             * Can return null even when getLevel_id returns a nonzero id, because the id and the
             * object are stored separately.
             */
            public LevelListBean getLevel() {
                return level;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public SubjectListBean getSubject() {
                return subject;
            }

            public int getStudent_num() {
                return student_num;
            }

            public String getTeacher_sn() {
                return teacher_sn;
            }

            public TeacherListBean getTeacher() {
                return teacher;
            }

            public AttendsListBean getAttends() {
                return attends;
            }

            public String getCourse_sn() {
                return course_sn;
            }

            public Object getTitle() {
                return title;
            }


            public Object getDeleted_at() {
                return deleted_at;
            }

            public String getStatus_tip() {
                return status_tip;
            }

            /**
             * Returns the stored list reference itself; its size is not tied to getStudent_num.
             */
            public List<StudentsListBean> getStudents() {
                return students;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStart_at_format(String start_at_format) {
                this.start_at_format = start_at_format;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIs_play(int is_play) {
                this.is_play = is_play;
            }

            public void setLesson_no(int lesson_no) {
                this.lesson_no = lesson_no;
            }

            public void setLesson_sn(String lesson_sn) {
                this.lesson_sn = lesson_sn;
            }

            public void setPlay_status(int play_status) {
                this.play_status = play_status;
            }

            /**
             * Accepts any object, including null, with no type enforced, so successive calls to
             * getRoom_no may return values of different runtime types.
             */
            public void setRoom_no(Object room_no) {
                this.room_no = room_no;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setClass_sn(String class_sn) {
                this.class_sn = class_sn;
            }

            public void setLevel_id(int level_id) {
                this.level_id = level_id;
            }

            public void setLevel(LevelListBean level) {
                this.level = level;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setSubject(SubjectListBean subject) {
                this.subject = subject;
            }

            public void setStudent_num(int student_num) {
                this.student_num = student_num;
            }

            public void setTeacher_sn(String teacher_sn) {
                this.teacher_sn = teacher_sn;
            }

            public void setTeacher(TeacherListBean teacher) {
                this.teacher = teacher;
            }

            public void setAttends(AttendsListBean attends) {
                this.attends = attends;
            }

            public void setCourse_sn(String course_sn) {
                this.course_sn = course_sn;
            }

            public void setTitle(Object title) {
                this.title = title;
            }



            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setStatus_tip(String status_tip) {
                this.status_tip = status_tip;
            }

            /**
             * Keeps the caller's list instance, so later edits the caller makes to that list also
             * appear in this entry.
             */
            public void setStudents(List<StudentsListBean> students) {
                this.students = students;
            }

            /**
             * Static nested class for the level object of an entry; its own id is stored apart
             * from the entry's level_id and nothing checks that they match.
             */
            public static class LevelListBean {

                private int id;
                private String title;
                private String description;
                private int weight;
                /**
                 * Unlike the other *_at fields, which are String or Object, cut_off_at is an int,
                 * so it cannot hold text and reads 0 when unset.
                 */
                private int cut_off_at;
                private int lessons;
                private int subject_id;
                /**
                 * age_range_start and age_range_end are plain ints with no check that the start is
                 * not above the end; both read 0 when unset.
                 */
                private int age_range_start;
                private int age_range_end;
                private String created_at;
                private String updated_at;
                private Object deleted_at;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public int getWeight() {
                    return weight;
                }

                public int getCut_off_at() {
                    return cut_off_at;
                }

                public int getLessons() {
                    return lessons;
                }

                public int getSubject_id() {
                    return subject_id;
                }

                public int getAge_range_start() {
                    return age_range_start;
                }

                public int getAge_range_end() {
                    return age_range_end;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public void setCut_off_at(int cut_off_at) {
                    this.cut_off_at = cut_off_at;
                }

                public void setLessons(int lessons) {
                    this.lessons = lessons;
                }

                public void setSubject_id(int subject_id) {
                    this.subject_id = subject_id;
                }

                public void setAge_range_start(int age_range_start) {
                    this.age_range_start = age_range_start;
                }

                public void setAge_range_end(int age_range_end) {
                    this.age_range_end = age_range_end;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }
            }

            /**
             * Static nested class for the subject object of an entry, with the same id, title,
             * description and timestamp layout as LevelListBean plus an img string and an int
             * status.
             */
            public static class SubjectListBean {

                private int id;
                private String title;
                private String description;
                private String img;
                /**
                 * Another int status, independent of the entry's status and of the outer boolean
                 * status.
                 */
                private int status;
                private String created_at;
                private String updated_at;
                private Object deleted_at;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getImg() {
                    return img;
                }

                public int getStatus() {
                    return status;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }
            }

            /**
             * Static nested class for the teacher object and the one with the most fields in this
             * file; every value is stored as given, with no validation of contact fields, names or
             * the timezone text.
             */
            public static class TeacherListBean {

                private int id;
                private String user_sn;
                private String nickname;
                private String avatar;
                private String mobile;
                private String country_code;
                private int appointment_id;
                private String model;
                private String motto;
                private int level_id;
                private int drop_in_status;
                private Object stopped_at;
                /**
                 * An int, so fractional values cannot be held here; it reads 0 when unset.
                 */
                private int salary;
                private int lessons;
                private int review;
                private String invite_code;
                /**
                 * The teacher object carries its own teacher_sn, separate from the entry's
                 * teacher_sn field; the two are never compared.
                 */
                private String teacher_sn;
                private String name;
                private int gender;
                private String province;
                private String city;
                private String district;
                private String teacher_setting;
                private String email;
                private String username;
                private String password;
                private Object unique_id;
                private Object open_id;
                private String first_name;
                private String last_name;
                private int response_id;
                /**
                 * A single String even though the name is plural; the bean does no splitting into
                 * parts.
                 */
                private String subjects;
                private String timezone;
                /**
                 * birth_date and last_login_time are typed as Object, so they need the same
                 * runtime type check as the other Object fields before use.
                 */
                private Object birth_date;
                private Object last_login_time;
                private String created_at;
                private String updated_at;

                public int getId() {
                    return id;
                }

                public String getUser_sn() {
                    return user_sn;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getCountry_code() {
                    return country_code;
                }

                public int getAppointment_id() {
                    return appointment_id;
                }

                public String getModel() {
                    return model;
                }

                public String getMotto() {
                    return motto;
                }

                public int getLevel_id() {
                    return level_id;
                }

                public int getDrop_in_status() {
                    return drop_in_status;
                }

                public Object getStopped_at() {
                    return stopped_at;
                }

                public int getSalary() {
                    return salary;
                }

                public int getLessons() {
                    return lessons;
                }

                public int getReview() {
                    return review;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public String getTeacher_sn() {
                    return teacher_sn;
                }

                public String getName() {
                    return name;
                }

                public int getGender() {
                    return gender;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }

                public String getTeacher_setting() {
                    return teacher_setting;
                }

                public String getEmail() {
                    return email;
                }

                public String getUsername() {
                    return username;
                }

                public String getPassword() {
                    return password;
                }

                public Object getUnique_id() {
                    return unique_id;
                }

                public Object getOpen_id() {
                    return open_id;
                }

                public String getFirst_name() {
                    return first_name;
                }

                public String getLast_name() {
                    return last_name;
                }

                public int getResponse_id() {
                    return response_id;
                }

                public String getSubjects() {
                    return subjects;
                }

                public String getTimezone() {
                    return timezone;
                }

                public Object getBirth_date() {
                    return birth_date;
                }

                public Object getLast_login_time() {
                    return last_login_time;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setUser_sn(String user_sn) {
                    this.user_sn = user_sn;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setCountry_code(String country_code) {
                    this.country_code = country_code;
                }

                public void setAppointment_id(int appointment_id) {
                    this.appointment_id = appointment_id;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setMotto(String motto) {
                    this.motto = motto;
                }

                public void setLevel_id(int level_id) {
                    this.level_id = level_id;
                }

                public void setDrop_in_status(int drop_in_status) {
                    this.drop_in_status = drop_in_status;
                }

                public void setStopped_at(Object stopped_at) {
                    this.stopped_at = stopped_at;
                }

                public void setSalary(int salary) {
                    this.salary = salary;
                }

                public void setLessons(int lessons) {
                    this.lessons = lessons;
                }

                public void setReview(int review) {
                    this.review = review;
                }

                public void setInvite_code(String invite_code) {
                    this.invite_code = invite_code;
                }

                public void setTeacher_sn(String teacher_sn) {
                    this.teacher_sn = teacher_sn;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public void setTeacher_setting(String teacher_setting) {
                    this.teacher_setting = teacher_setting;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public void setUnique_id(Object unique_id) {
                    this.unique_id = unique_id;
                }

                public void setOpen_id(Object open_id) {
                    this.open_id = open_id;
                }

                public void setFirst_name(String first_name) {
                    this.first_name = first_name;
                }

                public void setLast_name(String last_name) {
                    this.last_name = last_name;
                }

                public void setResponse_id(int response_id) {
                    this.response_id = response_id;
                }

                public void setSubjects(String subjects) {
                    this.subjects = subjects;
                }

                public void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public void setBirth_date(Object birth_date) {
                    this.birth_date = birth_date;
                }

                public void setLast_login_time(Object last_login_time) {
                    this.last_login_time = last_login_time;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }
            }

            /**
             * Static nested class for the single attends object of an entry; its field
             * declarations are split around the first accessors, which Java allows because
             * declaration position does not limit access to instance fields from methods.
             */
            public static class AttendsListBean {

                private int id;
                private String class_sn;
                private String student_sn;
                private String lesson_sn;
                private int status;
                /**
                 * Held as an int rather than a boolean, reading 0 when unset.
                 */
                private int is_pay;
                private int leave_type_id;
                private int type;
                private String user_sn;
                private String course_sn;
                private String reason;

                /**
                 * These four accessors read fields declared just below them; where they sit in the
                 * class makes no difference at runtime.
                 */
                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public Object getAdmin_user() {
                    return admin_user;
                }

                public void setAdmin_user(Object admin_user) {
                    this.admin_user = admin_user;
                }

                /**
                 * created_at and updated_at are strings, while deleted_at and admin_user are
                 * Object, so only the latter two can hold non-text values.
                 */
                private String created_at;
                private String updated_at;
                private Object deleted_at;
                private Object admin_user;

                private String nickname;
                private String avatar;
                private Object log_id;
                /**
                 * Separate from the entry's own status_tip; both are plain strings with no link to
                 * any int status field.
                 */
                private String status_tip;

                public int getId() {
                    return id;
                }

                public String getClass_sn() {
                    return class_sn;
                }

                public String getStudent_sn() {
                    return student_sn;
                }

                public String getLesson_sn() {
                    return lesson_sn;
                }

                public int getStatus() {
                    return status;
                }

                public int getIs_pay() {
                    return is_pay;
                }

                public int getLeave_type_id() {
                    return leave_type_id;
                }

                /**
                 * Returns the int type as stored; 0 when never set.
                 */
                public int getType() {
                    return type;
                }

                public String getUser_sn() {
                    return user_sn;
                }

                public String getCourse_sn() {
                    return course_sn;
                }

                public String getReason() {
                    return reason;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public Object getLog_id() {
                    return log_id;
                }

                public String getStatus_tip() {
                    return status_tip;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setClass_sn(String class_sn) {
                    this.class_sn = class_sn;
                }

                public void setStudent_sn(String student_sn) {
                    this.student_sn = student_sn;
                }

                public void setLesson_sn(String lesson_sn) {
                    this.lesson_sn = lesson_sn;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setIs_pay(int is_pay) {
                    this.is_pay = is_pay;
                }

                public void setLeave_type_id(int leave_type_id) {
                    this.leave_type_id = leave_type_id;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUser_sn(String user_sn) {
                    this.user_sn = user_sn;
                }

                public void setCourse_sn(String course_sn) {
                    this.course_sn = course_sn;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setLog_id(Object log_id) {
                    this.log_id = log_id;
                }

                public void setStatus_tip(String status_tip) {
                    this.status_tip = status_tip;
                }
            }

            /**
             * Static nested class for one element of the students list; it repeats student_sn and
             * class_sn strings that also appear on the entry and its attends object, and nothing
             * keeps those values equal.
             */
            public static class StudentsListBean {

                private int id;
                private String nickname;
                private String student_sn;
                private String class_sn;
                private String model;
                private String created_at;
                private String updated_at;
                /**
                 * Typed as Object like the other deleted_at fields, so its runtime type must be
                 * checked before use.
                 */
                private Object deleted_at;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getStudent_sn() {
                    return student_sn;
                }

                public String getClass_sn() {
                    return class_sn;
                }

                public String getModel() {
                    return model;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setStudent_sn(String student_sn) {
                    this.student_sn = student_sn;
                }

                public void setClass_sn(String class_sn) {
                    this.class_sn = class_sn;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                /**
                 * Like every setter in this file it only assigns, so null is accepted and no
                 * timestamp is generated.
                 */
                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }
            }
        }
    }
}
