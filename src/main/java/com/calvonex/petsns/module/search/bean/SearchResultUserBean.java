/*
 * Carries the user part of a search result: a list of user entries plus paging data from the
 * shared list entity, kept as plain fields with getters and setters and no checks.
 */
package com.calvonex.petsns.module.search.bean;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.SearchUserEntity;

import java.util.List;

public class SearchResultUserBean {
    List<SearchUserEntity> datalist;
    private BaseListEntity.DataBean.PageBean page;

    public List<SearchUserEntity> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<SearchUserEntity> datalist) {
        this.datalist = datalist;
    }

    public BaseListEntity.DataBean.PageBean getPage() {
        return page;
    }

    public void setPage(BaseListEntity.DataBean.PageBean page) {
        this.page = page;
    }
}
