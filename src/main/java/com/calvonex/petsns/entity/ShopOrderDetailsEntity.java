/*
 * Holds one order's full view: recipient and address strings, order number, time and status, a
 * list of GoodsListBean lines, and logistics data. The logistics data is split between one
 * LogisticsInfoBean and two URL strings. Every member is read-only, so an instance is a fixed
 * snapshot, and a status change means obtaining a new object. Amounts, points and counts are all
 * strings, and nothing here parses or totals them.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ShopOrderDetailsEntity {
    private String realname;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String order_no;
    private String create_time;
    /**
     * status_str sits beside status, but no mapping between them happens here. Each must be read
     * on its own, and they can disagree if filled that way.
     */
    private String status_str;
    private String tips;
    private String express_amount;
    private List<GoodsListBean> goods_list;
    private String status;
    private String logistics_pic_url;
    /**
     * A single object rather than a list, so at most one logistics entry is carried. It is null
     * when not filled.
     */
    private LogisticsInfoBean logistics_info;
    private String logistics_url;

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getTips() {
        return tips;
    }

    public String getExpress_amount() {
        return express_amount;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getStatus() {
        return status;
    }

    public String getLogistics_pic_url() {
        return logistics_pic_url;
    }

    public LogisticsInfoBean getLogistics_info() {
        return logistics_info;
    }

    public String getLogistics_url() {
        return logistics_url;
    }

    /**
     * The line totals total_amount and total_points are stored next to the unit goods_points and
     * goods_count. They are not derived from one another here: a count of "2" with "150" points is
     * not checked against any total.
     */
    public static class GoodsListBean {
        private String goods_cover;
        private String total_amount;
        private String total_points;
        private String goods_count;
        private String goods_points;
        private String item_title;
        private String goods_title;

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_points() {
            return total_points;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getGoods_points() {
            return goods_points;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getGoods_title() {
            return goods_title;
        }
    }

    /**
     * Three read-only strings, state, time and context. time is not parsed, so any ordering by it
     * is up to the caller.
     */
    public static class LogisticsInfoBean {
        private String state;
        private String time;
        private String context;

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
