/*
 * One tab of gifts: an id, a bag string, a title and the goods listed under it.
 */
package com.calvonex.petsns.main.gift.bean;

import java.util.List;

public class GiftTabInfo {
    private String title;
    private String id;
    private List<GiftGoodsInfo> list;
    private String bag;

    /**
     * Arguments come as id, bag, title, list; the list is stored by reference, so later changes to
     * it show through getList.
     */
    public GiftTabInfo(String id, String bag, String title, List<GiftGoodsInfo> list) {
        this.id = id;
        this.bag = bag;
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public List<GiftGoodsInfo> getList() {
        return list;
    }
}
