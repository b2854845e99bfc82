// Stand-in for the Baidu location SDK (com.baidu.location), not the SDK itself.
package com.baidu.location;

/**
 * Receives the positions a LocationClient reports.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
