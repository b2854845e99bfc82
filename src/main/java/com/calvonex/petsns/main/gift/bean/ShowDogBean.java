/*
 * Value holder for a name, a long show time and two boolean flags, all set once by the
 * constructor.
 */
package com.calvonex.petsns.main.gift.bean;

public class ShowDogBean {
    private String dogName;
    private long showTime;
    private boolean newBool;
    private boolean show;

    public ShowDogBean(String dogName, long showTime, boolean newBool, boolean show) {
        this.dogName = dogName;
        this.showTime = showTime;
        this.newBool = newBool;
        this.show = show;
    }
}
