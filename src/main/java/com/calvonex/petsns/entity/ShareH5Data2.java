/*
 * A read-only holder for a typed share payload: an int type plus title, desc, url and imgUrl
 * strings, with no setters and no constructor logic.
 */
package com.calvonex.petsns.entity;

public class ShareH5Data2 {
    private int type;
    private String title;
    private String desc;
    private String url;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
