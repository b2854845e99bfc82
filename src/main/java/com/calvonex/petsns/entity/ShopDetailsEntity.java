/*
 * Describes one goods item in detail: summary strings, a list of picture URLs, a list of
 * ItemListBean options and a nested AddressBean. The select flag on each option is the only
 * mutable state. A caller toggles options in place, and the rest of the object stays as it was
 * filled.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ShopDetailsEntity {
    private List<ItemListBean> item_list;
    private String points;
    private String title;
    private String sale_num;
    private String amount;
    private String contents;
    private AddressBean address;
    /**
     * Null when not filled. A caller must handle null separately from an empty list before
     * indexing into it.
     */
    private List<String> pic_url_list;
    private String id;

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public String getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getAmount() {
        return amount;
    }

    public String getContents() {
        return contents;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<String> getPic_url_list() {
        return pic_url_list;
    }

    public String getId() {
        return id;
    }

    /**
     * A separate type from ShopCartEntity.DatalistBean.ItemListBean even though the fields match,
     * so moving options between the two means copying each field.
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

    /**
     * Holds only province, city, area and address, with no name or phone, unlike
     * ShopSettlementEntity.AddressBean.
     */
    public static class AddressBean {
        private String province;
        private String city;
        private String area;
        private String address;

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
