/*
 * Describes one banner: picture, title, jump_type, data_id and skip_url as read-only strings, with
 * a select flag that is the only changeable field and starts false.
 */
package com.calvonex.petsns.entity;

public class HomeBannerEntity {
    private boolean select;
    private String jump_type;
    private String data_id;
    private String skip_url;
    private String title;
    private String pic_url;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getData_id() {
        return data_id;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }
}
