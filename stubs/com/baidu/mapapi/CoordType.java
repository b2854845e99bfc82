// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi;

/**
 * Coordinate system of the map's latitudes and longitudes.
 */
public enum CoordType {
    /**
     * Only BD09LL here; the real enum also has GCJ02.
     */
    BD09LL
}
