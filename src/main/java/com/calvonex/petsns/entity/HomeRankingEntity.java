/*
 * Groups three rankings (wealth, charm and popularity), each a RankBean of the same shape; any of
 * the three is null when never filled.
 */
package com.calvonex.petsns.entity;

public class HomeRankingEntity {
    private RankBean rank_wealth;
    private RankBean rank_charm;
    private RankBean rank_popularity;

    public RankBean getRank_wealth() {
        return rank_wealth;
    }

    public RankBean getRank_charm() {
        return rank_charm;
    }

    public RankBean getRank_popularity() {
        return rank_popularity;
    }

    /**
     * num is a String, so ordering entries by it needs parsing; is_authentication_name is a flag
     * kept as text.
     */
    public static class RankBean {
        private String ordinary_avatar;
        private String num;
        private String nickname;
        private String is_authentication_name;

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNum() {
            return num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIs_authentication_name() {
            return is_authentication_name;
        }
    }
}
