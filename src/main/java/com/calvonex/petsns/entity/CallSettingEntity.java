/*
 * Holds one selectable text option with an id and an is_default flag; is_default is the only field
 * that can be changed after filling.
 */
package com.calvonex.petsns.entity;

public class CallSettingEntity {
    private String id;
    private String contents;
    private String is_default;

    public String getId() {
        return id;
    }

    public String getContents() {
        return contents;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
