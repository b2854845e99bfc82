/*
 * Read-only picture link, title and description for one privilege, plus a select flag that is the
 * only settable field and starts as false.
 */
package com.calvonex.petsns.entity;

public class VipPrivilegeEntity {
    private String pic_url;
    private String title;
    private String describe;
    private boolean select;

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
