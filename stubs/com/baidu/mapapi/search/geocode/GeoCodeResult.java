// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Coordinates of an address; the callers never ask for them, so none is produced. */
public class GeoCodeResult extends SearchResult {
}
