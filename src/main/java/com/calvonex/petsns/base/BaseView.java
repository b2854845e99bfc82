package com.calvonex.petsns.base;

/**
 * Marker for the view side of a contract. Each contract's View adds the callbacks its presenter
 * calls, bindLifecycle() included where the presenter needs it.
 */
public interface BaseView {
}
