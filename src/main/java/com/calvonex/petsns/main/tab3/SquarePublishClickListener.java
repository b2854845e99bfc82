/*
 * Callback that reports a click on an item by its position in the list.
 */
package com.calvonex.petsns.main.tab3;

public interface SquarePublishClickListener {
    void onItemClick(int position);
}
