/*
 * One gift item as parsed data, plus flags the UI changes: select, initialized and num are the
 * only fields with setters. It is Serializable, so the item can be passed whole. Count and price
 * are kept as strings, while style, bag and classid are ints that read 0 when the parsed data
 * leaves them out.
 */
package com.calvonex.petsns.main.gift.bean;

import java.io.Serializable;

public class GiftGoodsInfo implements Serializable {
    private String id;
    private String num;
    private String svg_url;
    private String title;
    private String cover;
    private String price;
    private int style;
    /**
     * Selection state set through setSelect; it starts false unless the parsed data sets it.
     */
    private boolean select;
    /**
     * A separate flag from select, set through setInitialized and false until then.
     */
    private boolean initialized;
    private int bag;
    private int classid;
    private String take_out_type;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSvg_url() {
        return svg_url;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public int getStyle() {
        return style;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public int getBag() {
        return bag;
    }

    public int getClassid() {
        return classid;
    }

    public String getTake_out_type() {
        return take_out_type;
    }
}
