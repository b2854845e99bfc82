// Stand-in for the Baidu location SDK (com.baidu.location), not the SDK itself.
package com.baidu.location;

/**
 * How a LocationClient reports: once, or every scanSpan milliseconds (1000 or more), with or
 * without the address.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    /**
     * coorType and locationMode are kept but never read, whereas the real SDK converts coordinates
     * and picks sources by them.
     */
    String coorType;
    boolean isNeedAddress;
    LocationMode locationMode;
    boolean onceLocation;
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
