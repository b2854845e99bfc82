/*
 * Holds one place taken from the Baidu map SDK: name, province, city, area, address and a LatLng
 * location, plus a select flag.
 */
package com.calvonex.petsns.entity;

import com.baidu.mapapi.model.LatLng;

public class LocationPoiEntity {
    private String name;
    private String province;
    private String city;
    private String area;
    private String address;
    private LatLng location;
    private boolean select;

    /**
     * Sets every field except select, which starts false. location is kept as the given LatLng
     * reference, and nothing here checks any argument for null.
     */
    public LocationPoiEntity(String name, String province, String city, String area, String address, LatLng location) {
        this.name = name;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.location = location;
    }

    public String getName() {
        return name;
    }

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

    public LatLng getLocation() {
        return location;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
