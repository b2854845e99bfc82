/*
 * Describes one price option with month, prices, num, indulgence and id, all Strings. select is
 * the only field with a setter and reads false until set; nothing here ensures that only one
 * option in a list is selected.
 */
package com.calvonex.petsns.entity;

public class VipPriceEntity {
    private String month;
    /**
     * Both prices are Strings, so any discount worked out from original_price and
     * preferential_price needs parsing first.
     */
    private String preferential_price;
    private boolean select;
    private String indulgence;
    private String original_price;
    private String num;
    private String id;

    public String getMonth() {
        return month;
    }

    public String getPreferential_price() {
        return preferential_price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIndulgence() {
        return indulgence;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }
}
