/*
 * One page of a donor list: a total kept as text, the HelpUserInfo entries, and a page number that
 * only the caller sets.
 */
package com.calvonex.petsns.module.wander.bean;

import java.util.List;

public class BaseDonateListInfo {
    private String total;
    private List<HelpUserInfo> list;
    private int page;

    public String getTotal() {
        return total;
    }

    public List<HelpUserInfo> getList() {
        return list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
