/*
 * Gson fills name and districts by field name; getDistrictList is null when the JSON entry has no
 * districts field.
 */
package com.calvonex.petsns.widget.cityPicker.bean;

import java.util.List;

/**
 * A city and its districts, as read from the picker's data file.
 */
public class CityBean {
    private String name;
    private List<DistrictBean> districts;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districts;
    }
}
