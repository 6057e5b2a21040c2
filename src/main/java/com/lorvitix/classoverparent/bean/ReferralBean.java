/*
 * Holds a referral response: an int code, a msg text and a single data object with an invite code,
 * counts, a quantity text and a list of per-month share entries. Every method only stores or
 * returns its value. Ints start at 0 and object fields at null until set.
 */
package com.lorvitix.classoverparent.bean;

import java.util.List;

public class ReferralBean {

    private int code;
    private String msg;
    /**
     * A single object rather than a list; the per-month list sits inside it as share_data.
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

        private String invite_code;
        /**
         * invitee_count, complete_user_num and paid_user_num are independent ints; a paid_user_num
         * of 8 with an invitee_count of 5 is kept as given.
         */
        private int invitee_count;
        private int complete_user_num;
        private int paid_user_num;
        /**
         * Text, not a number, so callers parse it before arithmetic.
         */
        private String quantity;
        private int banner_sharing;
        private List<ShareDataListBean> share_data;

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getInvitee_count() {
            return invitee_count;
        }

        public void setInvitee_count(int invitee_count) {
            this.invitee_count = invitee_count;
        }

        public int getComplete_user_num() {
            return complete_user_num;
        }

        public void setComplete_user_num(int complete_user_num) {
            this.complete_user_num = complete_user_num;
        }

        public int getPaid_user_num() {
            return paid_user_num;
        }

        public void setPaid_user_num(int paid_user_num) {
            this.paid_user_num = paid_user_num;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * This accessor has no get prefix; the value is read through banner_sharing() and written
         * through setBanner_sharing.
         */
        public int banner_sharing() {
            return banner_sharing;
        }

        public void setBanner_sharing(int banner_sharing) {
            this.banner_sharing = banner_sharing;
        }

        /**
         * Returns null until setShare_data is called, then the same list reference that was passed
         * in.
         */
        public List<ShareDataListBean> getShare_data() {
            return share_data;
        }

        public void setShare_data(List<ShareDataListBean> share_data) {
            this.share_data = share_data;
        }

        /**
         * One share entry per month string; share_num, upload_status and is_share are stored
         * separately, so a nonzero share_num with is_share false is kept as given.
         */
        public static class ShareDataListBean {

            private String month;
            private int share_num;
            private int upload_status;
            private boolean is_share;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            public int getUpload_status() {
                return upload_status;
            }

            public void setUpload_status(int upload_status) {
                this.upload_status = upload_status;
            }

            public boolean isIs_share() {
                return is_share;
            }

            public void setIs_share(boolean is_share) {
                this.is_share = is_share;
            }
        }
    }
}
