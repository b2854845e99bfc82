/*
 * Read-only system notice holding creation time, remark, title and picture URL as Strings, null
 * until assigned.
 */
package com.calvonex.petsns.entity;

public class NoticeSystemEntity {
    private String create_time;
    private String remark;
    private String title;
    private String pic_url;

    public String getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }
}
