/*
 * Groups purchasable entries under a title. The outer object and each ListBean carry their own
 * select flag, so a group and a single entry can be marked separately.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class BuyIdEntity {
    private boolean select;
    private List<ListBean> list;
    private String title;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One entry with a status, a coins string and id_no; coins is text, so any arithmetic on it
     * needs parsing by the caller.
     */
    public static class ListBean {
        private boolean select;
        private String status;
        private String coins;
        private String id_no;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStatus() {
            return status;
        }

        public String getCoins() {
            return coins;
        }

        public String getId_no() {
            return id_no;
        }
    }
}
