/*
 * Carries an upload's picture link, read-only, beside a public int field that has no accessors.
 */
package com.calvonex.petsns.entity;

/**
 * Result of a file upload. type is set by the caller, not the server, to tell uploads apart.
 */
public class UploadEntity {
    private String pic_url;
    public int type;

    public String getPic_url() {
        return pic_url;
    }
}
