/*
 * Parsed ranking history: a list of user entries, each with creation time, rank icon, nickname,
 * price, a count with its title, award title, avatar, a verification flag, a VIP type and a user
 * id. Every field is read only through getters.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import java.util.List;

public class HistoryListBean {
    private List<UserBean> user;

    public List<UserBean> getUser() {
        return user;
    }

    public static class UserBean {
        private String create_time;
        private String rank_icon;
        private String nickname;
        private String price;
        /**
         * price and num are strings, so sorting or summing them needs parsing first; sorted as
         * text, "10" would come before "9".
         */
        private String num;
        private String num_title;
        private String award_title;
        private String ordinary_avatar;
        private int is_authentication_name;
        /**
         * The int fields default to 0 when the parsed data leaves them out.
         */
        private int vip_type;
        private String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getRank_icon() {
            return rank_icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getNum_title() {
            return num_title;
        }

        public String getAward_title() {
            return award_title;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public int getIs_authentication_name() {
            return is_authentication_name;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
