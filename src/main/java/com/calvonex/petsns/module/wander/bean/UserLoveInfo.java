/*
 * Holds a user's love_value, stored as a String instead of a number.
 */
package com.calvonex.petsns.module.wander.bean;

public class UserLoveInfo {
  String love_value;

  public String getLove_value() {
    return love_value;
  }

  public void setLove_value(String love_value) {
    this.love_value = love_value;
  }
}
