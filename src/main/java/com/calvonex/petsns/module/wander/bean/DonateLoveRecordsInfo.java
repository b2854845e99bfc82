/*
 * Donation records as a list of HelpUserInfo, plus a remaining count that is kept as a string and
 * exposed read-only.
 */
package com.calvonex.petsns.module.wander.bean;

import java.util.List;

public class DonateLoveRecordsInfo {
    private List<HelpUserInfo> list;
    private String remaining_count;

    public List<HelpUserInfo> getList() {
        return list;
    }

    public String getRemaining_count() {
        return remaining_count;
    }
}
