/*
 * Read-only record for one banner: a picture link, a title, a target link and jump_type, an int
 * that reads 0 when never assigned.
 */
package com.calvonex.petsns.entity;

public class TopBannerInfo {
    private String pic_url;
    private int jump_type;
    private String skip_url;
    private String title;

    public String getPic_url() {
        return pic_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getTitle() {
        return title;
    }
}
