/*
 * Carries what the settlement step shows: the chosen address id and details, the user's points,
 * the required total points, freight and the goods lines. The two point figures are ints, but
 * freight and every per-line figure are strings. Comparing balance with total therefore needs no
 * parsing, while adding freight does.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ShopSettlementEntity {
    /**
     * Stored apart from the AddressBean, and nothing here checks that the two refer to the same
     * record.
     */
    private String address_id;
    private AddressBean address;
    /**
     * Defaults to 0 when not filled, so a missing balance reads the same as a zero balance. For
     * example, a total_points of 300 would compare as not covered.
     */
    private int user_points;
    private int total_points;
    private String freight;
    private List<GoodsListBean> goods_list;

    public String getAddress_id() {
        return address_id;
    }

    public AddressBean getAddress() {
        return address;
    }

    public int getUser_points() {
        return user_points;
    }

    public int getTotal_points() {
        return total_points;
    }

    public String getFreight() {
        return freight;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * num, points and total_points are all strings. The class never checks that total_points
     * equals num times points.
     */
    public static class GoodsListBean {
        private String cover;
        private String total_amount;
        private String total_points;
        private String num;
        private String points;
        private String attributes_value;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_points() {
            return total_points;
        }

        public String getNum() {
            return num;
        }

        public String getPoints() {
            return points;
        }

        public String getAttributes_value() {
            return attributes_value;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class AddressBean {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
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
    }
}
