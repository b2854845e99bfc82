/*
 * One titled block of text on a goods page; the constructor takes its type, TYPE_DETAIL or
 * TYPE_BUY, then its title and content.
 */
package com.calvonex.petsns.main.gift.bean;

public class GoodsDetailInfo {
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_BUY = 2;

    private String content;
    private String title;
    private int type;

    public GoodsDetailInfo(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
