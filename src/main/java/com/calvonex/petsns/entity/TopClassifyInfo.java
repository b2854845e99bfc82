/*
 * Describes one category with a name, an id and two icon links. setSelect is the only mutator, so
 * the select flag is the one state callers flip; id is an Integer and may be null.
 */
package com.calvonex.petsns.entity;

public class TopClassifyInfo {
    private String name;
    private boolean select;
    private String icon_selected;
    private Integer id;
    private String icon;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIcon_selected() {
        return icon_selected;
    }

    public Integer getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }
}
