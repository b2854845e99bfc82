/*
 * City list grouped by letter, plus a separate list of hot cities. Each DatalistBean pairs one
 * letter with its cities, and each city holds name, id and coordinates as Strings. Every type here
 * is read-only, and the getters return their lists directly, so callers share them.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class SelectCityEntity {
    private List<DatalistBean> datalist;
    private List<HotListBean> hot_list;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public List<HotListBean> getHot_list() {
        return hot_list;
    }

    public static class DatalistBean {
        private String letter;
        private List<CityListBean> city_list;

        public String getLetter() {
            return letter;
        }

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public static class CityListBean {
            private String city_name;
            private String id;
            private String lat;
            private String lng;

            public String getCity_name() {
                return city_name;
            }

            public String getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }

    /**
     * Has no id field, unlike CityListBean, so a hot entry cannot be matched to a grouped city by
     * id.
     */
    public static class HotListBean {
        private String city_name;
        private String lat;
        private String lng;

        public String getCity_name() {
            return city_name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
