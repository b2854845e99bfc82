/*
 * Holds one help post with its author, text, media and counters, and keeps the like and collect
 * flags in step with their counts when they are toggled locally. Counts and flags are strings, so
 * each toggle parses the count, moves it by one and writes it back as text.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class HelpInfoEntity {
    private String ordinary_avatar;
    private String nickname;
    private String title;
    private String content;
    private int help_type;
    private String comment_num;
    private String collect_num;
    private String like_num;
    private String is_collect;
    private String is_like;
    private List<String> pic_url_list;
    private String video_url;
    private String id;
    private String user_id;

    public String getOrdinary_avatar() {
        return ordinary_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getHelp_type() {
        return help_type;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Flips is_like between "1" and "0" and moves like_num by one to match.
     */
    public void changeLike() {
        // Only the exact string "1" counts as liked; null, "0" or any other value counts as not
        // liked. For example, is_like "1" with like_num "12" gives "0" and "11", and null with
        // null gives "1" and "1".
        boolean liked = "1".equals(is_like);
        is_like = liked ? "0" : "1";
        // Nothing bounds the count, so un-liking with like_num "0" stores "-1".
        like_num = String.valueOf(toInt(like_num) + (liked ? -1 : 1));
    }

    /**
     * Flips is_collect between "1" and "0" and moves collect_num by one to match.
     */
    public void changeCollect() {
        boolean collected = "1".equals(is_collect);
        is_collect = collected ? "0" : "1";
        // Same rule as changeLike: is_collect "0" with collect_num "abc" gives "1" and "1",
        // because the unparseable count reads as 0.
        collect_num = String.valueOf(toInt(collect_num) + (collected ? -1 : 1));
    }

    // Counts arrive as text; a missing or non-numeric count reads as 0.
    private static int toInt(String value) {
        try {
            // parseInt accepts an optional sign but rejects spaces, decimals and values beyond int
            // range, so "3.0", " 3" and "9999999999" all read as 0; null also throws
            // NumberFormatException.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
