/*
 * Holds one int status, read-only and 0 until assigned reflectively.
 */
package com.calvonex.petsns.entity;

public class MianUpEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
