/*
 * Carries two lists of background choices that share the Datalist1Bean shape. Each item has a coin
 * price, a type, a status, a picture, an id and a select flag.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class ChatRoomBgEntity {
    private List<Datalist1Bean> datalist1;
    private List<Datalist1Bean> datalist2;

    public List<Datalist1Bean> getDatalist1() {
        return datalist1;
    }

    public List<Datalist1Bean> getDatalist2() {
        return datalist2;
    }

    public static class Datalist1Bean {
        /**
         * coins is an int, so an item given no value reads as 0 rather than null, unlike the
         * String fields beside it.
         */
        private int coins;
        private String type;
        /**
         * The only mutable field; it starts false for every item in both lists.
         */
        private boolean select;
        private String pic_url;
        private String id;
        private String status;

        public int getCoins() {
            return coins;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
