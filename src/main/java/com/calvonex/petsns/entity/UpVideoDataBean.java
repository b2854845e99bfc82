/*
 * Holds only an id string, readable but never assigned by this class.
 */
package com.calvonex.petsns.entity;

public class UpVideoDataBean {
    private String id;

    public String getId() {
        return id;
    }
}
