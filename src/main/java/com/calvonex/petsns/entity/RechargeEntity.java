/*
 * Read-only price option with price, dacoin amount and id, all as Strings.
 */
package com.calvonex.petsns.entity;

public class RechargeEntity {
    /**
     * The only mutable field; it starts false and is set through setSelect.
     */
    private boolean select;
    private String buy_price;
    private String dacoin;
    private String id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getDacoin() {
        return dacoin;
    }

    public String getId() {
        return id;
    }
}
