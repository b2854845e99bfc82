/*
 * A read-only record of one points entry: remarks, create_time and points, all kept as strings.
 */
package com.calvonex.petsns.entity;

public class ShopPointEntity {
    private String remarks;
    private String create_time;
    private String points;

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPoints() {
        return points;
    }
}
