/*
 * Pairs a banner list with a sort list behind getters and setters; both stay null until set.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class TopInfo {
    /**
     * These fields have no access modifier, so classes in this package can read or replace the
     * lists without the setters.
     */
    List<TopBannerInfo> banner_list;
    List<TopClassifyInfo> sort_list;

    public List<TopClassifyInfo> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<TopClassifyInfo> sort_list) {
        this.sort_list = sort_list;
    }

    public List<TopBannerInfo> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<TopBannerInfo> banner_list) {
        this.banner_list = banner_list;
    }
}
