/*
 * Holds one appeal record as eight strings, including its title, contents, picture, times and
 * status, and exposes them through getters only.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class AppealEntity {
    /**
     * There is no constructor or setter, so every field keeps its default null until set from
     * outside the class's own code, for example by reflection.
     */
    private String id;
    private String create_time;
    private String title;
    private String appeal_contents;
    private String pic_url;
    private String update_time;
    private String audit_time;
    private String status;

    public String getId() {
        return id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getAppeal_contents() {
        return appeal_contents;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getStatus() {
        return status;
    }
}
