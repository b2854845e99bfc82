/*
 * Gson fills name by field name; it stays null when the entry has none.
 */
package com.calvonex.petsns.widget.cityPicker.bean;

/**
 * A district of a city, as read from the picker's data file.
 */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
