/*
 * A ranking of love values: user_ranking holds a single entry and ranking_list holds the ranked
 * rows. Both nested types keep every figure as a string, rank included, so callers must parse the
 * values before comparing or sorting them.
 */
package com.calvonex.petsns.module.wander.bean;

import java.util.List;

public class LoveDonateBean {
    private UserRankingInfo user_ranking;
    private List<RankingListInfo> ranking_list;

    public UserRankingInfo getUser_ranking() {
        return user_ranking;
    }

    public List<RankingListInfo> getRanking_list() {
        return ranking_list;
    }

    /**
     * One row of the ranking list. It carries user_id, so a row can be matched to a user;
     * UserRankingInfo has no such field.
     */
    public static class RankingListInfo {
        private String ordinary_avatar;
        private String nickname;
        private String rank;
        private String user_id;
        private String total_love_value;

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRank() {
            return rank;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTotal_love_value() {
            return total_love_value;
        }
    }

    /**
     * A single ranking entry without a user_id. Otherwise it has the same rank, nickname, love
     * total and avatar fields as RankingListInfo.
     */
    public static class UserRankingInfo {
        private String rank;
        private String nickname;
        private String total_love_value;
        private String ordinary_avatar;

        public String getRank() {
            return rank;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotal_love_value() {
            return total_love_value;
        }

        public String getOrdinary_avatar() {
            return ordinary_avatar;
        }
    }
}
