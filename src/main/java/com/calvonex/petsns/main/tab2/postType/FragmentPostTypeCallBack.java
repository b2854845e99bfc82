/*
 * Host callback receiving a string list; PostTypeFragment captures it on attach.
 */
package com.calvonex.petsns.main.tab2.postType;

import java.util.List;

public interface FragmentPostTypeCallBack {
    void setHeadData(List<String> list);
}
