/*
 * Read-only pair of materialType and id, named in camelCase unlike the snake_case entities.
 */
package com.calvonex.petsns.entity;

public class WebNoteDetailBean {
    private String materialType;
    private String id;

    public String getMaterialType() {
        return materialType;
    }

    public String getId() {
        return id;
    }
}
