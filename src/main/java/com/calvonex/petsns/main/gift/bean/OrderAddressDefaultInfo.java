/*
 * Read-only default delivery address: full address text, recipient name and phone, all strings
 * with getters only.
 */
package com.calvonex.petsns.main.gift.bean;

public class OrderAddressDefaultInfo {
    private String address_detail;
    private String name;
    private String phone;

    public String getAddress_detail() {
        return address_detail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
