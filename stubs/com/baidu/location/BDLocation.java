// Stand-in for the Baidu location SDK (com.baidu.location), not the SDK itself.
package com.baidu.location;

/**
 * One reported position. The address fields are null unless the option asked for the address.
 */
public class BDLocation {
    /** Kinds of result getLocType gives: a satellite, a network and an offline fix. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;

    BDLocation(double latitude, double longitude, float radius, float direction,
               String province, String city, String district, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
    }

    /** The stand-in's positions come from settings, so each is reported as a satellite fix. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees. */
    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
