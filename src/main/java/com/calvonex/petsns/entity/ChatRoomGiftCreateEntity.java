/*
 * Holds two coin values as Strings, coins and room_coins; the class only stores and returns them
 * and does no arithmetic.
 */
package com.calvonex.petsns.entity;

public class ChatRoomGiftCreateEntity {
    private String coins;
    private String room_coins;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getRoom_coins() {
        return room_coins;
    }

    public void setRoom_coins(String room_coins) {
        this.room_coins = room_coins;
    }
}
