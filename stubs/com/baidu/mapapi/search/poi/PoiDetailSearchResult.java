// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Details of several places; the callers never ask for them, so none is produced. */
public class PoiDetailSearchResult extends SearchResult {
    public List<PoiInfo> getPoiDetailInfoList() {
        return new ArrayList<>();
    }
}
