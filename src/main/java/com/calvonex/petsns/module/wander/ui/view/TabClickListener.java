/*
 * Receives the position of a clicked tab from the navigator adapters.
 */
package com.calvonex.petsns.module.wander.ui.view;

public interface TabClickListener {
    void onTabClick(int position);
}
