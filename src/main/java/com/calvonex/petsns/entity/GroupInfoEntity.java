/*
 * Describes one group's settings and members: automatic-admission fields, a top flag, picture, QR
 * code, title, group_nickname, a leader flag, a GroupInfoUserEntity member list and a nested
 * notice. All values are read-only here and are null (or 0 for is_leader) when never filled.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class GroupInfoEntity {
    /**
     * The auto_* fields are all strings, including the age bounds, so ages compare as text unless
     * parsed; nothing here checks that auto_min_age is below auto_max_age.
     */
    private String is_automatic;
    private String auto_sex;
    private String auto_min_age;
    private String auto_max_age;
    private String auto_realuser;
    private String auto_vipuser;
    private String is_top;
    private String pic_url;
    private String qr_code;
    private String title;
    private List<GroupInfoUserEntity> user_list;
    /**
     * is_leader is an int here, while every other flag in this class is a String.
     */
    private int is_leader;
    private String group_nickname;
    /**
     * notice_info is null whenever it was never filled, so reading its contents needs a null check
     * first.
     */
    private NoticeInfoBean notice_info;
    private String id;
    private String contents;

    public String getIs_automatic() {
        return is_automatic;
    }

    public String getAuto_sex() {
        return auto_sex;
    }

    public String getAuto_min_age() {
        return auto_min_age;
    }

    public String getAuto_max_age() {
        return auto_max_age;
    }

    public String getAuto_realuser() {
        return auto_realuser;
    }

    public String getAuto_vipuser() {
        return auto_vipuser;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getTitle() {
        return title;
    }

    public List<GroupInfoUserEntity> getUser_list() {
        return user_list;
    }

    public int getIs_leader() {
        return is_leader;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public NoticeInfoBean getNotice_info() {
        return notice_info;
    }

    public String getId() {
        return id;
    }

    public String getContents() {
        return contents;
    }

    public static class NoticeInfoBean {
        private String contents;
        private String ordinary_avatar;
        private String nickname;
        private String update_time;

        public String getContents() {
            return contents;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
