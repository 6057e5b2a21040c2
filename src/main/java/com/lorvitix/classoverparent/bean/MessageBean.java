/*
 * Holds one message-list response: an int code, a msg string and a DataListBean that pairs an
 * unread count with a list of ResListBean messages. Each message carries a TplDataListBean and a
 * BodyAdminListBean. All of these classes are plain holders: setters store their arguments
 * unchanged, and getters return the stored values or references. Nothing computes one value from
 * another, and unset fields read as 0 or null.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class MessageBean {


    private int code;
    private String msg;
    /**
     * data stays null until setData is called, so getData().getRes() needs a null check on each
     * step.
     */
    private DataListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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

    public static class DataListBean {

        /**
         * totalNotRead is stored independently of res. A res list of 3 entries can sit next to
         * totalNotRead 10, because nothing here recounts or cross-checks the two.
         */
        private int totalNotRead;
        private List<ResListBean> res;

        public int getTotalNotRead() {
            return totalNotRead;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through it changes
         * this bean; it is null until setRes is called.
         */
        public List<ResListBean> getRes() {
            return res;
        }

        public void setTotalNotRead(int totalNotRead) {
            this.totalNotRead = totalNotRead;
        }

        public void setRes(List<ResListBean> res) {
            this.res = res;
        }

        /**
         * One entry of res; its int id defaults to 0, and nothing here keeps ids unique across the
         * list.
         */
        public static class ResListBean {

            private int id;
            /**
             * inviter_sn, deleted_at and last_read are Object and accept any value, so callers
             * must check the runtime type before casting.
             */
            private Object inviter_sn;
            private String category;
            /**
             * body is a single String, while body_admin holds the two Strings zh_CN and en; the
             * class does not fill one from the other.
             */
            private String body;
            private String student_sn;
            private TplDataListBean tpl_data;
            private BodyAdminListBean body_admin;
            private String tpl;
            private String subject;
            private String kc_lesson_sn;
            /**
             * kc_minute is an int with no range check, so zero or a negative value is stored as
             * given.
             */
            private int kc_minute;
            /**
             * created_at and updated_at are kept as raw Strings and are neither parsed nor
             * compared here.
             */
            private String created_at;
            private String updated_at;
            private Object deleted_at;
            private Object last_read;

            public int getId() {
                return id;
            }

            public Object getInviter_sn() {
                return inviter_sn;
            }

            public String getCategory() {
                return category;
            }

            public String getBody() {
                return body;
            }

            public String getStudent_sn() {
                return student_sn;
            }

            public TplDataListBean getTpl_data() {
                return tpl_data;
            }

            public BodyAdminListBean getBody_admin() {
                return body_admin;
            }

            public String getTpl() {
                return tpl;
            }

            public String getSubject() {
                return subject;
            }

            public String getKc_lesson_sn() {
                return kc_lesson_sn;
            }

            public int getKc_minute() {
                return kc_minute;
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

            public Object getLast_read() {
                return last_read;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInviter_sn(Object inviter_sn) {
                this.inviter_sn = inviter_sn;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setStudent_sn(String student_sn) {
                this.student_sn = student_sn;
            }

            public void setTpl_data(TplDataListBean tpl_data) {
                this.tpl_data = tpl_data;
            }

            public void setBody_admin(BodyAdminListBean body_admin) {
                this.body_admin = body_admin;
            }

            public void setTpl(String tpl) {
                this.tpl = tpl;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setKc_lesson_sn(String kc_lesson_sn) {
                this.kc_lesson_sn = kc_lesson_sn;
            }

            public void setKc_minute(int kc_minute) {
                this.kc_minute = kc_minute;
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

            public void setLast_read(Object last_read) {
                this.last_read = last_read;
            }

            /**
             * Wraps a single lesson String. getTpl_data returns null when no TplDataListBean was
             * set, so getTpl_data().getLesson() needs a check first.
             */
            public static class TplDataListBean {

                private String lesson;

                public String getLesson() {
                    return lesson;
                }

                public void setLesson(String lesson) {
                    this.lesson = lesson;
                }
            }

            /**
             * Holds zh_CN and en side by side; choosing between them is left to the reader, and
             * either one is null if it was never set.
             */
            public static class BodyAdminListBean {

                private String zh_CN;
                private String en;

                public String getZh_CN() {
                    return zh_CN;
                }

                public String getEn() {
                    return en;
                }

                public void setZh_CN(String zh_CN) {
                    this.zh_CN = zh_CN;
                }

                public void setEn(String en) {
                    this.en = en;
                }
            }
        }
    }
}
