/*
 * Read-only item record with id, name, picture, count and gift name.
 */
package com.calvonex.petsns.entity;

public class PersonGodEntity {
    /**
     * The only mutable field; it starts false and changes through setSelect, so a caller can track
     * which item is chosen.
     */
    private boolean select;
    private String id;
    private String name;
    private String pic_url;
    private String num;
    private String gift_name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getNum() {
        return num;
    }

    public String getGift_name() {
        return gift_name;
    }
}
