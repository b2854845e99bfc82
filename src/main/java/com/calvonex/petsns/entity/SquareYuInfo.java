/*
 * Holds a count string, two price strings and a list of VipListDTO tiers, each tier with a name,
 * an image and two count strings. The outer class and its nested type both implement Serializable,
 * so an instance can go through Java serialization together with its list, provided the list
 * implementation itself is serializable.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;
import java.util.List;

public class SquareYuInfo implements Serializable {
    private String can_trends_num;
    /**
     * The accessors use camel-case names such as getVipList while the fields use snake_case;
     * can_trends_num alone keeps a snake_case accessor name.
     */
    private List<VipListDTO>vip_list;
    /**
     * Prices and counts are strings, so any arithmetic or comparison needs parsing first.
     */
    private String event_price;
    private String original_price;

    public String getCan_trends_num() {
        return can_trends_num;
    }

    public void setCan_trends_num(String can_trends_num) {
        this.can_trends_num = can_trends_num;
    }

    public List<VipListDTO> getVipList() {
        return vip_list;
    }

    public void setVipList(List<VipListDTO> vip_list) {
        this.vip_list = vip_list;
    }

    public String getEventPrice() {
        return event_price;
    }

    public void setEventPrice(String event_price) {
        this.event_price = event_price;
    }

    public String getOriginalPrice() {
        return original_price;
    }

    public void setOriginalPrice(String original_price) {
        this.original_price = original_price;
    }

    public static class VipListDTO implements Serializable {
        private String name;
        private String img;
        private String trends_num;
        private String pals_num;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTrendsNum() {
            return trends_num;
        }

        public void setTrendsNum(String trends_num) {
            this.trends_num = trends_num;
        }

        public String getPalsNum() {
            return pals_num;
        }

        public void setPalsNum(String pals_num) {
            this.pals_num = pals_num;
        }
    }
}
