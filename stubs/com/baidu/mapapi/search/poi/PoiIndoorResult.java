// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Indoor places; the callers never ask for them, so none is produced. */
public class PoiIndoorResult extends SearchResult {
}
