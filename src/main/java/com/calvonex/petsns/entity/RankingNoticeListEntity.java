/*
 * Holds one ranking notice as plain state: a type code, two parallel ranking sections and one
 * shared content image. Each section has a title, an icon, three link fields and a list of ranked
 * users. Every member is a field with a matching getter and setter, so the class does no work of
 * its own and its values come entirely from whoever calls the setters. The sections mirror each
 * other by the _one and _two suffixes, and both user lists reuse the same nested entry type. Ints
 * default to 0, and strings and lists to null, until set.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class RankingNoticeListEntity {

    /**
     * A plain int with no listed values in this class; it stays 0 when never set, so a stored 0
     * cannot be told apart from an absent value.
     */
    private int type;
    private String title_rank_one;
    private String title_rank_one_icon;
    private String title_rank_two;
    private String title_rank_two_icon;
    /**
     * One image shared by both sections; unlike the titles and links, it has no _one or _two copy.
     */
    private String content_image;
    /**
     * The three url fields for section one travel together as a type int, an index int and a url
     * string. Nothing here checks that they agree, and both ints read 0 until set.
     */
    private int url_type_rank_one;
    private int url_index_rank_one;
    private String url_rank_one;
    private int url_type_rank_two;
    private int url_index_rank_two;
    private String url_rank_two;
    /**
     * Both user lists are typed with UserRankOneBean, so section two entries carry the same nine
     * fields as section one. The setter keeps the passed list reference and the getter hands back
     * that same reference, so edits made through either side change this entity.
     */
    private List<UserRankOneBean> user_rank_one;
    private List<UserRankOneBean> user_rank_two;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle_rank_one() {
        return title_rank_one;
    }

    public void setTitle_rank_one(String title_rank_one) {
        this.title_rank_one = title_rank_one;
    }

    public String getTitle_rank_one_icon() {
        return title_rank_one_icon;
    }

    public void setTitle_rank_one_icon(String title_rank_one_icon) {
        this.title_rank_one_icon = title_rank_one_icon;
    }

    public String getTitle_rank_two() {
        return title_rank_two;
    }

    public void setTitle_rank_two(String title_rank_two) {
        this.title_rank_two = title_rank_two;
    }

    public String getTitle_rank_two_icon() {
        return title_rank_two_icon;
    }

    public void setTitle_rank_two_icon(String title_rank_two_icon) {
        this.title_rank_two_icon = title_rank_two_icon;
    }

    public String getContent_image() {
        return content_image;
    }

    public void setContent_image(String content_image) {
        this.content_image = content_image;
    }

    public int getUrl_type_rank_one() {
        return url_type_rank_one;
    }

    public void setUrl_type_rank_one(int url_type_rank_one) {
        this.url_type_rank_one = url_type_rank_one;
    }

    public int getUrl_index_rank_one() {
        return url_index_rank_one;
    }

    public void setUrl_index_rank_one(int url_index_rank_one) {
        this.url_index_rank_one = url_index_rank_one;
    }

    public String getUrl_rank_one() {
        return url_rank_one;
    }

    public void setUrl_rank_one(String url_rank_one) {
        this.url_rank_one = url_rank_one;
    }

    public int getUrl_type_rank_two() {
        return url_type_rank_two;
    }

    public void setUrl_type_rank_two(int url_type_rank_two) {
        this.url_type_rank_two = url_type_rank_two;
    }

    public int getUrl_index_rank_two() {
        return url_index_rank_two;
    }

    public void setUrl_index_rank_two(int url_index_rank_two) {
        this.url_index_rank_two = url_index_rank_two;
    }

    public String getUrl_rank_two() {
        return url_rank_two;
    }

    public void setUrl_rank_two(String url_rank_two) {
        this.url_rank_two = url_rank_two;
    }

    public List<UserRankOneBean> getUser_rank_one() {
        return user_rank_one;
    }

    public void setUser_rank_one(List<UserRankOneBean> user_rank_one) {
        this.user_rank_one = user_rank_one;
    }

    public List<UserRankOneBean> getUser_rank_two() {
        return user_rank_two;
    }

    public void setUser_rank_two(List<UserRankOneBean> user_rank_two) {
        this.user_rank_two = user_rank_two;
    }

    /**
     * One ranked user entry, used by both user_rank_one and user_rank_two despite its name. Its
     * fields are independent, and rank is stored as given rather than derived from the entry's
     * position in its list.
     */
    public static class UserRankOneBean {

        /**
         * id and user_id are separate ints, so an entry's own id and the user it points to can
         * differ; both default to 0.
         */
        private int id;
        private int user_id;
        private String nickname;
        private String ordinary_avatar;
        private int rank;
        private String rank_icon;
        private String reward_icon;
        private String reward_title;
        private String reward_desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public void setOrdinary_avatar(String ordinary_avatar) {
            this.ordinary_avatar = ordinary_avatar;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public void setRank_icon(String rank_icon) {
            this.rank_icon = rank_icon;
        }

        public String getReward_icon() {
            return reward_icon;
        }

        public void setReward_icon(String reward_icon) {
            this.reward_icon = reward_icon;
        }

        public String getReward_title() {
            return reward_title;
        }

        public void setReward_title(String reward_title) {
            this.reward_title = reward_title;
        }

        public String getReward_desc() {
            return reward_desc;
        }

        public void setReward_desc(String reward_desc) {
            this.reward_desc = reward_desc;
        }
    }
}
