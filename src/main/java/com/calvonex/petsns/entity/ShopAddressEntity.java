/*
 * Holds one address record as plain strings, with getters for every field and a setter only for
 * is_default. That flag is therefore the only value a caller can change after the object is
 * filled. Any other field the object was not given reads as null.
 */
package com.calvonex.petsns.entity;

public class ShopAddressEntity {
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * A String rather than a boolean, and nothing here reads its value, so any yes/no meaning is
     * decided by callers.
     */
    private String is_default;
    private String name;
    private String phone;
    private String id;
    private String show_area;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }

    public String getShow_area() {
        return show_area;
    }
}
