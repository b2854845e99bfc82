/*
 * Holds only a userId string, read-only and never assigned in this class.
 */
package com.calvonex.petsns.entity;

public class WebNoteGameBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
