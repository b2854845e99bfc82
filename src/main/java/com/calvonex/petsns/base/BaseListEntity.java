/*
 * Data holder for list replies that Gson fills by reflection: each field name mirrors a JSON
 * member, and the fields are read only through getters, since nothing here sets them. Parsing goes
 * through BasePresenter.getObject with the full parameterized type, which tells Gson the element
 * type of datalist. Renaming a field silently stops Gson from filling it. Members missing from the
 * reply leave objects null and numbers 0.
 */
package com.calvonex.petsns.base;

import java.util.List;

/**
 * A whole list reply {"code":0,"message":"...","data":{"datalist":[...],"page":{...}}}. Searches
 * that match a user also carry that user in data.userinfo.
 */
public class BaseListEntity<T> {

    /**
     * Only data is mapped from the envelope; code and message are not fields here, so callers read
     * them from the raw text with getCode and getMessage.
     */
    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    /**
     * Gson only knows T when the whole type, e.g. BaseListEntity<X>, is passed to getObject; the
     * datalist elements get their class from it.
     */
    public static class DataBean<T> {
        private List<T> datalist;
        private PageBean page;
        /**
         * Stays null in replies without a userinfo member, which is every reply other than a
         * user-matching search, so check it before reading.
         */
        private UserInfoBean userinfo;

        public List<T> getDatalist() {
            return datalist;
        }

        public PageBean getPage() {
            return page;
        }

        public UserInfoBean getUserinfo() {
            return userinfo;
        }

        /**
         * tr: number of rows in all pages, tp: number of pages. Comment lists also count all their
         * comments, replies included.
         */
        public static class PageBean {
            /**
             * A reply without one of these members leaves it at 0, so a missing page object and an
             * empty result both read as 0 pages.
             */
            private int tr;
            private int tp;
            private int total_comment_count;

            public int getTr() {
                return tr;
            }

            public int getTp() {
                return tp;
            }

            public int getTotal_comment_count() {
                return total_comment_count;
            }
        }

        /**
         * The user a search matched, with counts and up to three of their latest notes.
         */
        public static class UserInfoBean {
            private String user_id;
            private String avatar;
            private String nickname;
            /**
             * Kept as the int the reply sends, not a boolean; compare it with the backend's
             * values.
             */
            private int is_follow;
            private int trends_count;
            private int followers_count;
            /**
             * Null when the member is absent; the length is not checked here, so the list holds
             * whatever the reply sends.
             */
            private List<LatestThreeTrendsBean> latest_three_trends;

            public String getUser_id() {
                return user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public int getTrends_count() {
                return trends_count;
            }

            public int getFollowers_count() {
                return followers_count;
            }

            public List<LatestThreeTrendsBean> getLatest_three_trends() {
                return latest_three_trends;
            }

            public static class LatestThreeTrendsBean {
                private String id;
                private String title;
                private String pic_url;
                private String video_url;
                private String create_time;
                /**
                 * Arrives as text, so parse it before doing arithmetic with it.
                 */
                private String like_num;
                /**
                 * The getters are named isIs_like and isIs_competing_trend because the fields keep
                 * the JSON's is_ prefix; renaming a field changes which member Gson fills.
                 */
                private boolean is_like;
                private boolean is_competing_trend;
                private String competition_h5_url;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPic_url() {
                    return pic_url;
                }

                public String getVideo_url() {
                    return video_url;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getLike_num() {
                    return like_num;
                }

                public boolean isIs_like() {
                    return is_like;
                }

                public boolean isIs_competing_trend() {
                    return is_competing_trend;
                }

                public String getCompetition_h5_url() {
                    return competition_h5_url;
                }
            }
        }
    }
}
