/*
 * Holds only the data member of a reply, read through getData.
 */
package com.calvonex.petsns.base;

/**
 * A whole reply {"code":0,"message":"...","data":...} whose data is one T.
 */
public class BaseEntity<T> {

    private T data;

    public T getData() {
        return data;
    }
}
