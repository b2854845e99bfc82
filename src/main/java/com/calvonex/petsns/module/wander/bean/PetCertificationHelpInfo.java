/*
 * Helpers of a pet certification: a total count, the my_to_auth value and the helpers as
 * HelpUserInfo entries. Only total can be overwritten.
 */
package com.calvonex.petsns.module.wander.bean;

import java.util.List;

public class PetCertificationHelpInfo {
    private String total;
    private String my_to_auth;
    private List<HelpUserInfo> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMy_to_auth() {
        return my_to_auth;
    }

    public List<HelpUserInfo> getList() {
        return list;
    }
}
