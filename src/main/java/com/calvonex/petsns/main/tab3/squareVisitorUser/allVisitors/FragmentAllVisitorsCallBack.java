/*
 * Host hook through which both visitor fragments pass on the four counts from each response.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

public interface FragmentAllVisitorsCallBack {
    void setNum(int share_num, int dianping_num, int jiabin_num, int fans_num);
}
