/*
 * Describes one user profile as a large flat record. Most values are Strings, flags and counts
 * included; love_value is a float, vip_type an int, and there is a PetCenterInfo object, a
 * BanStatus object and a list of GiftListBean. Values with only a getter are never assigned inside
 * the class. Values with a setter can be changed in place, and each setter stores its argument as
 * given, with no parsing, no range check and no syncing of related fields. Nothing here copies,
 * saves or validates data, so a changed instance stays local until other code passes it on.
 */
package com.calvonex.petsns.entity;

import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import java.util.List;

public class UserEntity {
    private String admin;
    private String ordinary_avatar;
    private String nickname;
    private String app_id;
    private String ip_city;
    private String signature;
    private String sex;
    private String age;
    /**
     * fans_num, follow_num and like_collect_total are counts held as Strings, so arithmetic on
     * them needs parsing first, and a malformed value only shows up at that point.
     */
    private String fans_num;
    private String follow_num;
    private String like_collect_total;
    private String coins;
    /**
     * A float primitive: it reads 0.0 when never assigned and cannot be null, unlike the String
     * counters around it.
     */
    private float love_value;
    private String background_image;
    /**
     * Reads 0 when no value was stored, so a missing value and an explicit 0 look the same to
     * getVip_type.
     */
    private int vip_type;
    /**
     * The one field typed from the wander module. setUser_home_base_info swaps the whole object
     * rather than editing it, and the getter hands out the stored reference.
     */
    private PetCenterInfo user_home_base_info;
    private String im_usersig;
    private String id;
    private String birthday;
    private String device;
    private String is_real_pic;
    private String video_avatar;
    private String video_avatar_pic;
    /**
     * Picture slots numbered 2 to 8 are seven separate fields with separate accessors rather than
     * an array, so code that walks them must name each one.
     */
    private String pic_url2;
    private String pic_url3;
    private String pic_url4;
    private String pic_url5;
    private String pic_url6;
    private String pic_url7;
    private String pic_url8;
    private String constellation;
    private String income;
    private String height;
    private String weight;
    /**
     * career/career1 and hometown/hometown1 are independent pairs: setting one never changes its
     * partner.
     */
    private String career;
    private String career1;
    private String hometown;
    private String hometown1;
    private String interest;
    private String numen_id;
    private String numen_name;
    /**
     * The is_* and hide_* switches are Strings, so a caller tests them by string comparison, and
     * null means the value was never assigned.
     */
    private String is_hide_device;
    /**
     * is_top_up and is_not_disturb have getters only, while is_hide_device and is_stealth can also
     * be set.
     */
    private String is_top_up;
    private String is_not_disturb;
    private String is_stealth;
    private String phone;
    private String is_follow;
    private BanStatus ban_status;
    private String idcode;
    private String points;
    private String order_num;
    private String address_num;
    private String realname;
    private String is_authentication_name;
    /**
     * The *_notice switches from here down to group_notice each have a getter and a setter, so a
     * settings view can edit them on this object; nothing here sends the change anywhere.
     */
    private String trends_notice;
    private String comment_notice;
    private String like_notice;
    private String video_voice_notice;
    private String message_notice;
    private String chat_room_notice;
    private String share_notice;
    private String dada_mate;
    private String group_notice;
    /**
     * not_disturb_start_time and not_disturb_end_time are Strings, with no check that either
     * parses as a time or that start comes before end.
     */
    private String not_disturb_start_time;
    private String not_disturb_end_time;
    /**
     * not_disturb is separate from is_not_disturb: setNot_disturb leaves is_not_disturb untouched,
     * and is_not_disturb has no setter.
     */
    private String not_disturb;
    private String voice_id;
    private String login_protect;
    /**
     * union_id, ali_user_id and wx_nickname are settable, while ali_nickname has a getter only.
     */
    private String union_id;
    private String ali_user_id;
    private String wx_nickname;
    private String ali_nickname;
    /**
     * is_phone_contacts, collect_show and the is_* switches that follow can all be set, like the
     * notice switches.
     */
    private String is_phone_contacts;
    private String collect_show;
    private String is_comments;
    private String is_share;
    private String is_aite;
    private String is_content_recommend;
    private String is_ad_recommend;
    /**
     * receive_gift_num, total_gift_num and take_out_order_num are read-only counts held as
     * Strings.
     */
    private String receive_gift_num;
    private String total_gift_num;
    private String take_out_order_num;
    /**
     * Null until assigned; its elements are the nested GiftListBean below, not
     * TaGiftWallEntity.GiftListBean.
     */
    private List<GiftListBean> gift_list;
    private String qr_code;
    private String pull_black_me;
    /**
     * status and pull_black_me are read-only strings; no fixed set of values for them is defined
     * here.
     */
    private String status;
    private String trends_notsee;
    private String is_fans;
    private String is_show_gift;
    /**
     * hide_distance_num and the hide_* switches below it each have setters, so they can be changed
     * locally like the notice switches.
     */
    private String hide_distance_num;
    private String hide_distance;
    private String hide_location;
    private String hide_age;
    private String hide_vip;
    /**
     * app_user_id, app_id and id are three separate read-only strings; nothing here links or
     * compares them.
     */
    private String app_user_id;

    public String getAdmin() {
        return admin;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
        this.ordinary_avatar = ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getApp_id() {
        return app_id;
    }

    /**
     * The accessor is getIpCity, not getIp_city like its neighbours, so code that looks values up
     * by getter name must use this spelling.
     */
    public String getIpCity() {
        return ip_city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getLike_collect_total() {
        return like_collect_total;
    }

    public String getCoins() {
        return coins;
    }

    /**
     * Replaces coins with the given string as is; there is no parsing or sign check here, so an
     * invalid value is kept until some reader parses it.
     */
    public void setCoins(String coins) {
        this.coins = coins;
    }

    public float getLove_value() {
        return love_value;
    }

    public String getBackground_image() {
        return background_image;
    }

    public int getVip_type() {
        return vip_type;
    }

    /**
     * Returns the stored PetCenterInfo reference, which is null until assigned; edits made through
     * it are visible through this entity.
     */
    public PetCenterInfo getUser_home_base_info() {
        return user_home_base_info;
    }

    public void setUser_home_base_info(PetCenterInfo user_home_base_info) {
        this.user_home_base_info = user_home_base_info;
    }

    public String getIm_usersig() {
        return im_usersig;
    }

    public String getId() {
        return id;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Stores the birthday string unchanged; age is a separate read-only field, so setting a new
     * birthday does not change what getAge returns.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getIs_real_pic() {
        return is_real_pic;
    }

    public void setIs_real_pic(String is_real_pic) {
        this.is_real_pic = is_real_pic;
    }

    public String getVideo_avatar() {
        return video_avatar;
    }

    public void setVideo_avatar(String video_avatar) {
        this.video_avatar = video_avatar;
    }

    public String getVideo_avatar_pic() {
        return video_avatar_pic;
    }

    public void setVideo_avatar_pic(String video_avatar_pic) {
        this.video_avatar_pic = video_avatar_pic;
    }

    public String getPic_url2() {
        return pic_url2;
    }

    public void setPic_url2(String pic_url2) {
        this.pic_url2 = pic_url2;
    }

    public String getPic_url3() {
        return pic_url3;
    }

    public void setPic_url3(String pic_url3) {
        this.pic_url3 = pic_url3;
    }

    public String getPic_url4() {
        return pic_url4;
    }

    public void setPic_url4(String pic_url4) {
        this.pic_url4 = pic_url4;
    }

    public String getPic_url5() {
        return pic_url5;
    }

    public void setPic_url5(String pic_url5) {
        this.pic_url5 = pic_url5;
    }

    public String getPic_url6() {
        return pic_url6;
    }

    public void setPic_url6(String pic_url6) {
        this.pic_url6 = pic_url6;
    }

    public String getPic_url7() {
        return pic_url7;
    }

    public void setPic_url7(String pic_url7) {
        this.pic_url7 = pic_url7;
    }

    public String getPic_url8() {
        return pic_url8;
    }

    public void setPic_url8(String pic_url8) {
        this.pic_url8 = pic_url8;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getCareer1() {
        return career1;
    }

    public void setCareer1(String career1) {
        this.career1 = career1;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getHometown1() {
        return hometown1;
    }

    public void setHometown1(String hometown1) {
        this.hometown1 = hometown1;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getNumen_id() {
        return numen_id;
    }

    public void setNumen_id(String numen_id) {
        this.numen_id = numen_id;
    }

    public String getNumen_name() {
        return numen_name;
    }

    public void setNumen_name(String numen_name) {
        this.numen_name = numen_name;
    }

    public String getIs_hide_device() {
        return is_hide_device;
    }

    public void setIs_hide_device(String is_hide_device) {
        this.is_hide_device = is_hide_device;
    }

    public String getIs_top_up() {
        return is_top_up;
    }

    public String getIs_not_disturb() {
        return is_not_disturb;
    }

    public String getIs_stealth() {
        return is_stealth;
    }

    public void setIs_stealth(String is_stealth) {
        this.is_stealth = is_stealth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIs_follow() {
        return is_follow;
    }

    /**
     * Null when no BanStatus was ever assigned, so callers must check before calling isSelf_banned
     * or isOther_banned.
     */
    public BanStatus getBan_status() {
        return ban_status;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getPoints() {
        return points;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getAddress_num() {
        return address_num;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIs_authentication_name() {
        return is_authentication_name;
    }

    public void setIs_authentication_name(String is_authentication_name) {
        this.is_authentication_name = is_authentication_name;
    }

    public String getTrends_notice() {
        return trends_notice;
    }

    public void setTrends_notice(String trends_notice) {
        this.trends_notice = trends_notice;
    }

    public String getComment_notice() {
        return comment_notice;
    }

    public void setComment_notice(String comment_notice) {
        this.comment_notice = comment_notice;
    }

    public String getLike_notice() {
        return like_notice;
    }

    public void setLike_notice(String like_notice) {
        this.like_notice = like_notice;
    }

    public String getVideo_voice_notice() {
        return video_voice_notice;
    }

    public void setVideo_voice_notice(String video_voice_notice) {
        this.video_voice_notice = video_voice_notice;
    }

    public String getMessage_notice() {
        return message_notice;
    }

    public void setMessage_notice(String message_notice) {
        this.message_notice = message_notice;
    }

    public String getChat_room_notice() {
        return chat_room_notice;
    }

    public void setChat_room_notice(String chat_room_notice) {
        this.chat_room_notice = chat_room_notice;
    }

    public String getShare_notice() {
        return share_notice;
    }

    public void setShare_notice(String share_notice) {
        this.share_notice = share_notice;
    }

    public String getDada_mate() {
        return dada_mate;
    }

    public void setDada_mate(String dada_mate) {
        this.dada_mate = dada_mate;
    }

    public String getGroup_notice() {
        return group_notice;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public String getNot_disturb_start_time() {
        return not_disturb_start_time;
    }

    public void setNot_disturb_start_time(String not_disturb_start_time) {
        this.not_disturb_start_time = not_disturb_start_time;
    }

    public String getNot_disturb_end_time() {
        return not_disturb_end_time;
    }

    public void setNot_disturb_end_time(String not_disturb_end_time) {
        this.not_disturb_end_time = not_disturb_end_time;
    }

    public String getNot_disturb() {
        return not_disturb;
    }

    public void setNot_disturb(String not_disturb) {
        this.not_disturb = not_disturb;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getLogin_protect() {
        return login_protect;
    }

    public void setLogin_protect(String login_protect) {
        this.login_protect = login_protect;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getAli_user_id() {
        return ali_user_id;
    }

    public void setAli_user_id(String ali_user_id) {
        this.ali_user_id = ali_user_id;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public String getAli_nickname() {
        return ali_nickname;
    }

    public String getIs_phone_contacts() {
        return is_phone_contacts;
    }

    public void setIs_phone_contacts(String is_phone_contacts) {
        this.is_phone_contacts = is_phone_contacts;
    }

    public String getCollect_show() {
        return collect_show;
    }

    public void setCollect_show(String collect_show) {
        this.collect_show = collect_show;
    }

    public String getIs_comments() {
        return is_comments;
    }

    public void setIs_comments(String is_comments) {
        this.is_comments = is_comments;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getIs_aite() {
        return is_aite;
    }

    public void setIs_aite(String is_aite) {
        this.is_aite = is_aite;
    }

    public String getIs_content_recommend() {
        return is_content_recommend;
    }

    public void setIs_content_recommend(String is_content_recommend) {
        this.is_content_recommend = is_content_recommend;
    }

    public String getIs_ad_recommend() {
        return is_ad_recommend;
    }

    public void setIs_ad_recommend(String is_ad_recommend) {
        this.is_ad_recommend = is_ad_recommend;
    }

    public String getReceive_gift_num() {
        return receive_gift_num;
    }

    public String getTotal_gift_num() {
        return total_gift_num;
    }

    public String getTake_out_order_num() {
        return take_out_order_num;
    }

    /**
     * Returns the stored list itself, neither wrapped nor copied, so changes a caller makes to it
     * show up in this entity.
     */
    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getPull_black_me() {
        return pull_black_me;
    }

    public String getStatus() {
        return status;
    }

    public String getTrends_notsee() {
        return trends_notsee;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getIs_show_gift() {
        return is_show_gift;
    }

    public String getHide_distance_num() {
        return hide_distance_num;
    }

    public void setHide_distance_num(String hide_distance_num) {
        this.hide_distance_num = hide_distance_num;
    }

    public String getHide_distance() {
        return hide_distance;
    }

    public void setHide_distance(String hide_distance) {
        this.hide_distance = hide_distance;
    }

    public String getHide_location() {
        return hide_location;
    }

    public void setHide_location(String hide_location) {
        this.hide_location = hide_location;
    }

    public String getHide_age() {
        return hide_age;
    }

    public void setHide_age(String hide_age) {
        this.hide_age = hide_age;
    }

    public String getHide_vip() {
        return hide_vip;
    }

    public void setHide_vip(String hide_vip) {
        this.hide_vip = hide_vip;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    /**
     * Two parallel groups, self_* and other_*, each with a boolean plus countdown and message
     * strings. All are read-only, and the booleans read false when never assigned, so an unfilled
     * BanStatus reports no ban.
     */
    public static class BanStatus {
        private boolean self_banned;
        /**
         * The countdowns are Strings, so any timer built from them must parse the value first.
         */
        private String self_ban_countdown;
        private String self_violation_message;
        private boolean other_banned;
        private String other_ban_countdown;
        private String other_violation_message;

        /**
         * Returns false both for an explicit false and for a value that was never assigned.
         */
        public boolean isSelf_banned() {
            return self_banned;
        }

        public String getSelf_ban_countdown() {
            return self_ban_countdown;
        }

        public String getSelf_violation_message() {
            return self_violation_message;
        }

        public boolean isOther_banned() {
            return other_banned;
        }

        public String getOther_ban_countdown() {
            return other_ban_countdown;
        }

        public String getOther_violation_message() {
            return other_violation_message;
        }
    }

    /**
     * Shares field names with TaGiftWallEntity.GiftListBean, but num is an int here and a String
     * there, so code that reads num cannot use the two types interchangeably.
     */
    public static class GiftListBean {
        private int num;
        private String pic_url;
        private String black_pic_url;
        private String gift_name;

        /**
         * Returns 0 when no count was stored, so an unset count and a real zero look alike.
         */
        public int getNum() {
            return num;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getBlack_pic_url() {
            return black_pic_url;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
