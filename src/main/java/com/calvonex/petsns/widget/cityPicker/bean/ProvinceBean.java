/*
 * Gson fills name and cities by field name; getCityList is null when the JSON entry has no cities
 * field, and the picker checks for that.
 */
package com.calvonex.petsns.widget.cityPicker.bean;

import java.util.List;

/**
 * A province and its cities, as read from the picker's data file.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> cities;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cities;
    }
}
