/*
 * Two no-argument callbacks that report whether an operation succeeded or failed, carrying no
 * result data.
 */
package com.calvonex.petsns.utils;

public interface PostUrlCallBack {
    void onSuccess();

    void onError();
}
