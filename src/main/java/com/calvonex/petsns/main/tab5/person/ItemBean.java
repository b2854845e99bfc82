/*
 * Holds a name and a selected flag. The name is fixed once constructed, and the one-argument
 * constructor leaves selected false, Java's default for boolean.
 */
package com.calvonex.petsns.main.tab5.person;

public class ItemBean {
    private String name;
    private boolean selected;

    public ItemBean(String name) {
        this.name = name;
    }

    public ItemBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
