/*
 * Read-only category pair of an int id, 0 until assigned, and a name.
 */
package com.calvonex.petsns.entity;

public class NoteCategoryEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
