/*
 * Models a cart: a list of DatalistBean lines, each with its own nested ItemListBean options, plus
 * cart-wide is_all and select_total_points strings. Lines and options have setters that flip their
 * selection state. Nothing here recomputes is_all or select_total_points from those flags, so code
 * that changes a selection must keep the cart-wide values in step itself.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ShopCartEntity {
    /**
     * Null when not filled, and a null list is distinct from an empty one, so check it before
     * iterating.
     */
    private List<DatalistBean> datalist;
    private String is_all;
    private String select_total_points;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public String getIs_all() {
        return is_all;
    }

    public String getSelect_total_points() {
        return select_total_points;
    }

    public static class DatalistBean {
        private String cover;
        /**
         * selected is a String and select is a boolean, each with its own setter. Setting one
         * never updates the other.
         */
        private String selected;
        private String title;
        private String attributes_value;
        private String points;
        private List<ItemListBean> item_list;
        private boolean select;
        /**
         * An int that defaults to 0, while points is a String, so a line total such as 2 × "150"
         * needs points parsed first.
         */
        private int num;
        private String id;
        private String attribute_id;
        private String goods_id;

        public String getCover() {
            return cover;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public String getAttributes_value() {
            return attributes_value;
        }

        public String getPoints() {
            return points;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getNum() {
            return num;
        }

        public String getId() {
            return id;
        }

        public String getAttribute_id() {
            return attribute_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        /**
         * Nested inside DatalistBean, so it is a separate type from ShopDetailsEntity.ItemListBean
         * despite identical fields. One cannot be assigned to the other without copying field by
         * field.
         */
        public static class ItemListBean {
            private String pic_url;
            private String item_name;
            private boolean select;
            private String id;

            public String getPic_url() {
                return pic_url;
            }

            public String getItem_name() {
                return item_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }
        }
    }
}
