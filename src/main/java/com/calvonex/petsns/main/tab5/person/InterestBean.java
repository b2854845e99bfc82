/*
 * Plain holder for an interest entry: id, type and name have getters only, and select is the one
 * field callers can change.
 */
package com.calvonex.petsns.main.tab5.person;

public class InterestBean {
    private int id;
    private int type;
    private boolean select;
    private String name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
