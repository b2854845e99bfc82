/*
 * Summarises one order in a list: number, total points, status, share flag, id and its goods
 * lines. Only is_share can be changed after filling, so a caller can update that flag in place
 * without rebuilding the order.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ShopOrderEntity {
    private String order_no;
    private String total_points;
    private String status;
    private List<GoodsListBean> goods_list;
    /**
     * A String flag with a setter; the value passed in is stored as given, with no check.
     */
    private String is_share;
    private String id;

    public String getOrder_no() {
        return order_no;
    }

    public String getTotal_points() {
        return total_points;
    }

    public String getStatus() {
        return status;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getId() {
        return id;
    }

    /**
     * A narrower line type than ShopOrderDetailsEntity.GoodsListBean, with no total_amount or
     * total_points. The two types are not interchangeable.
     */
    public static class GoodsListBean {
        private String goods_cover;
        private String goods_count;
        private String goods_points;
        private String goods_title;
        private String item_title;

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getGoods_points() {
            return goods_points;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getItem_title() {
            return item_title;
        }
    }
}
