/*
 * Holds one voice choice: id, title and an mp3 link, all read-only, plus a select flag that
 * callers set and that starts as false.
 */
package com.calvonex.petsns.entity;

public class VoiceSettingEntity {
    private boolean select;
    private String id;
    private String mp3_url;
    private String title;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public String getTitle() {
        return title;
    }
}
