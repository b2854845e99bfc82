/*
 * Data holder for a search response that pairs a paged list of square-list trend entries with a
 * block of user results; it only stores and returns the two values.
 */
package com.calvonex.petsns.module.search.bean;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.SquareListEntity;

public class SearchResultBean {
    BaseListEntity.DataBean<SquareListEntity> trends;
    SearchResultUserBean user;

    public SearchResultUserBean getUser() {
        return user;
    }

    public void setUser(SearchResultUserBean user) {
        this.user = user;
    }

    public BaseListEntity.DataBean<SquareListEntity> getTrends() {
        return trends;
    }

    public void setTrends(BaseListEntity.DataBean<SquareListEntity> trends) {
        this.trends = trends;
    }
}
