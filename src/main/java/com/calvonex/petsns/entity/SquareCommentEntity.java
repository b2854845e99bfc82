/*
 * Holds one comment together with a page of its replies. It keeps the comment's own text, author
 * and like fields, a list of picture urls, and sub_list, a list of SubListBean reply entries.
 * sub_page_no and sub_list_num sit beside the reply list as paging values starting at 1 and 0;
 * nothing in the class advances them or ties them to sub_list's size. Each field is a plain value
 * behind a getter and setter, and SubListBean repeats most of the parent's fields plus a few
 * reply-specific ones.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class SquareCommentEntity {

    private String id;
    /**
     * Initialised to 1, not the int default 0, so the first page number is 1. The setter accepts
     * any int, including 0 or negatives.
     */
    private int sub_page_no = 1;  //page number
    /**
     * Unlike sub_page_no, this keeps the int default 0. It is set separately from sub_list, so it
     * can differ from the list's size, e.g. 12 while the list holds 5 entries.
     */
    private int sub_list_num;  //all number Quantity
    private String user_id;
    private String trends_id;
    private String contents;
    /**
     * pic_url holds one string while pic_url_list holds a list; the two are stored independently
     * and neither setter fills the other.
     */
    private String pic_url;
    private String to_comment_id;
    private String to_comment_user_id;
    private String create_time;
    private String nickname;
    /**
     * vip_type and like_num are strings here but ints in SubListBean. Moving a value between a
     * comment and a reply therefore needs parsing or String.valueOf, and Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private String vip_type;
    private String is_authentication_name;
    private String ordinary_avatar;
    private String is_like;
    private String like_num;
    /**
     * json_str is kept as raw text; nothing in this class parses it.
     */
    private String json_str;
    private String ip_city;  //location
    private String times;

    public String getJson_str() {
        return json_str;
    }

    public void setJson_str(String json_str) {
        this.json_str = json_str;
    }

    public String getIp_city() {
        return ip_city;
    }

    public void setIp_city(String ip_city) {
        this.ip_city = ip_city;
    }

    /**
     * Field order in Java has no effect on behaviour, so this list declared between methods acts
     * like any other field. It stays null until setSub_list, so callers must null-check it before
     * iterating.
     */
    private List<SubListBean> sub_list;

    public int getSub_page_no() {
        return sub_page_no;
    }

    public void setSub_page_no(int sub_page_no) {
        this.sub_page_no = sub_page_no;
    }

    public int getSub_list_num() {
        return sub_list_num;
    }

    public void setSub_list_num(int sub_list_num) {
        this.sub_list_num = sub_list_num;
    }

    /**
     * pic_url_list is null until set. The getter returns the stored reference itself, so changes
     * to the returned list show up in this entity.
     */
    private List<String> pic_url_list;

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    /**
     * id is a String here and in SubListBean, unlike the int ids in the ranking entries.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * trends_id appears on both the comment and each reply; a reply carries the same value as its
     * parent only if the caller sets it that way.
     */
    public String getTrends_id() {
        return trends_id;
    }

    public void setTrends_id(String trends_id) {
        this.trends_id = trends_id;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTo_comment_id() {
        return to_comment_id;
    }

    public void setTo_comment_id(String to_comment_id) {
        this.to_comment_id = to_comment_id;
    }

    public String getTo_comment_user_id() {
        return to_comment_user_id;
    }

    public void setTo_comment_user_id(String to_comment_user_id) {
        this.to_comment_user_id = to_comment_user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getIs_authentication_name() {
        return is_authentication_name;
    }

    public void setIs_authentication_name(String is_authentication_name) {
        this.is_authentication_name = is_authentication_name;
    }

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public void setOrdinary_avatar(String ordinary_avatar) {
        this.ordinary_avatar = ordinary_avatar;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public void setPic_url_list(List<String> pic_url_list) {
        this.pic_url_list = pic_url_list;
    }

    public List<SubListBean> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<SubListBean> sub_list) {
        this.sub_list = sub_list;
    }

    /**
     * One reply under a comment. Besides the parent's fields it adds reply_nickname, reply_id and
     * the replied_to pair, and it stores vip_type and like_num as int, defaulting to 0.
     */
    public static class SubListBean {

        private String id;
        private String user_id;
        private String trends_id;
        private String contents;
        private String pic_url;
        private String to_comment_id;
        private String to_comment_user_id;
        private String create_time;
        private String nickname;
        private int vip_type;
        private String is_authentication_name;
        private String ordinary_avatar;
        /**
         * reply_nickname and replied_to_nickname are two separate fields; each constructor
         * argument and setter fills only the one it names.
         */
        private String reply_nickname;
        private String is_like;
        private int like_num;
        private String reply_id;
        private String json_str;
        private String ip_city;  //地理位置
        private String replied_to_user_id;
        private String replied_to_nickname;
        private String times;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getReplied_to_nickname() {
            return replied_to_nickname;
        }

        public void setReplied_to_nickname(String replied_to_nickname) {
            this.replied_to_nickname = replied_to_nickname;
        }

        public String getReplied_to_user_id() {
            return replied_to_user_id;
        }

        public void setReplied_to_user_id(String replied_to_user_id) {
            this.replied_to_user_id = replied_to_user_id;
        }

        public String getJson_str() {
            return json_str;
        }

        public void setJson_str(String json_str) {
            this.json_str = json_str;
        }

        public String getIp_city() {
            return ip_city;
        }

        public void setIp_city(String ip_city) {
            this.ip_city = ip_city;
        }

        /**
         * The no-arg constructor leaves every string null and both ints 0, for building an entry
         * through setters.
         */
        public SubListBean() {
        }

        /**
         * Takes eighteen values by position; reply_id, ip_city and times are not among them and
         * stay null until their setters run. Most parameters are adjacent Strings, so swapping
         * two, for example to_comment_id and to_comment_user_id, compiles without error and
         * silently mixes the fields.
         */
        public SubListBean(String id, String user_id, String trends_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id, String create_time, String nickname, int vip_type, String is_authentication_name, String ordinary_avatar, String reply_nickname, String is_like, int like_num, String json_str, String replied_to_user_id, String replied_to_nickname) {
            this.id = id;
            this.user_id = user_id;
            this.trends_id = trends_id;
            this.contents = contents;
            this.pic_url = pic_url;
            this.to_comment_id = to_comment_id;
            this.to_comment_user_id = to_comment_user_id;
            this.create_time = create_time;
            this.nickname = nickname;
            this.vip_type = vip_type;
            this.is_authentication_name = is_authentication_name;
            this.ordinary_avatar = ordinary_avatar;
            this.reply_nickname = reply_nickname;
            this.is_like = is_like;
            this.like_num = like_num;
            this.json_str = json_str;
            this.replied_to_user_id = replied_to_user_id;
            this.replied_to_nickname = replied_to_nickname;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        /**
         * Returns an int that is 0 both for no likes and for a value never set.
         */
        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTrends_id() {
            return trends_id;
        }

        public void setTrends_id(String trends_id) {
            this.trends_id = trends_id;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTo_comment_id() {
            return to_comment_id;
        }

        public void setTo_comment_id(String to_comment_id) {
            this.to_comment_id = to_comment_id;
        }

        public String getTo_comment_user_id() {
            return to_comment_user_id;
        }

        public void setTo_comment_user_id(String to_comment_user_id) {
            this.to_comment_user_id = to_comment_user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public String getIs_authentication_name() {
            return is_authentication_name;
        }

        public void setIs_authentication_name(String is_authentication_name) {
            this.is_authentication_name = is_authentication_name;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public void setOrdinary_avatar(String ordinary_avatar) {
            this.ordinary_avatar = ordinary_avatar;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public void setReply_nickname(String reply_nickname) {
            this.reply_nickname = reply_nickname;
        }

        /**
         * reply_id is filled only through this setter, since the constructor skips it.
         */
        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getReply_id() {
            return reply_id;
        }
    }
}
