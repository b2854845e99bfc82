/*
 * Holds one banner's picture URL and skip URL as read-only strings.
 */
package com.calvonex.petsns.entity;

public class HomeNoteBannerBean {
    private String pic_url;
    private String skip_url;

    public String getPic_url() {
        return pic_url;
    }

    public String getSkip_url() {
        return skip_url;
    }
}
