/*
 * One banner entry of a goods page, with a URL and an int type both set by the constructor.
 */
package com.calvonex.petsns.main.gift.bean;

public class GoodsBannerInfo {
    private String url;
    private int type;

    public GoodsBannerInfo(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
