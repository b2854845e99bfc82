package com.calvonex.petsns;

/**
 * Lets a tab page hand data up to MainActivity.
 */
public interface FragmentMainCallBack {
    /**
     * The mine page passes the user's avatar and member level once it has loaded them.
     */
    void setData(String avatar, int vipType);
}
