/*
 * Groups requirement rows under one selectable entry; the outer select flag and list have no
 * setters, while each ListBean row is built through its constructor.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class PostDetailsHunEntity {
    private boolean select;
    private List<ListBean> list;

    public boolean isSelect() {
        return select;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One requirement row: id non-empty marks the row that shows the age hint.
     */
    public static class ListBean {
        private String title;
        private String sub_title;
        private String id;

        /**
         * The arguments come in the order id, title, sub_title, not the field order; swapping
         * title and sub_title still compiles but mislabels the row.
         */
        public ListBean(String id, String title, String sub_title) {
            this.id = id;
            this.title = title;
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getId() {
            return id;
        }
    }
}
