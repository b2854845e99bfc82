/*
 * Holds a single read-only String, ali_sign, null until assigned.
 */
package com.calvonex.petsns.entity;

public class PayEntity {
    private String ali_sign;

    public String getAli_sign() {
        return ali_sign;
    }
}
