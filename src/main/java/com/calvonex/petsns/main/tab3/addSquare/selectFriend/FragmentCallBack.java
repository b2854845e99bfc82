/*
 * Callback that reports whether a friend was clicked, with name, head and user id.
 */
package com.calvonex.petsns.main.tab3.addSquare.selectFriend;

public interface FragmentCallBack {
    void setSelect(boolean isClick,String name, String head, String userId);
}
