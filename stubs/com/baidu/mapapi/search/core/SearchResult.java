// Stand-in for the Baidu map SDK (com.baidu.mapapi), not the SDK itself.
package com.baidu.mapapi.search.core;

/**
 * Base of search answers: error tells whether anything was found.
 */
public class SearchResult {

    /**
     * Only two values here; the SDK's ERRORNO has more, such as network errors.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
