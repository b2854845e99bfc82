/*
 * Read-only holder for a device name, an id and a creation time; nothing in the class assigns its
 * fields, so they stay null unless set reflectively.
 */
package com.calvonex.petsns.entity;

public class LoginProtectEntity {
    private String device_name;
    private String id;
    private String create_time;

    public String getDevice_name() {
        return device_name;
    }

    public String getId() {
        return id;
    }

    public String getCreate_time() {
        return create_time;
    }
}
