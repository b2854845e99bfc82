/*
 * Letter-grouped list of breeds; each group holds entries with breed name, common name, id and
 * coordinates. The group and entry types are Serializable and the group has setters, so a group
 * can be rebuilt or passed on alone, while the outer wrapper has neither.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;
import java.util.List;

public class SelectPetEntity {
    private List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    /**
     * Static nested, so serializing a group does not pull in the outer SelectPetEntity, which is
     * not Serializable; the list held in city_list and every element in it must also be
     * Serializable.
     */
    public static class DatalistBean implements Serializable {
        private List<CityListBean> city_list;
        private String letter;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public void setCity_list(List<CityListBean> city_list) {
            this.city_list = city_list;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public static class CityListBean implements Serializable {
            private String breed_name;
            private String common_name;
            private String id;
            private String lat;
            private String lng;

            public String getBreed_name() {
                return breed_name;
            }

            public String getCommon_name() {
                return common_name;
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
}
