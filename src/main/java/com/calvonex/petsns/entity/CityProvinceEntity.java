/*
 * Models a two-level place list: an outer entry named by city_name holds a city_list of inner
 * entries, each holding only its own city_name.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class CityProvinceEntity {
    private String city_name;
    private List<CityListBean> city_list;

    public String getCity_name() {
        return city_name;
    }

    public List<CityListBean> getCity_list() {
        return city_list;
    }

    public static class CityListBean {
        private String city_name;

        public String getCity_name() {
            return city_name;
        }
    }
}
