/*
 * Wraps a list of strings held in word_list, which the getVipList and setVipList accessors read
 * and write directly.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;
import java.util.List;

public class ChatTipsInfo implements Serializable {
  public static class TipsInfo {
    private String pals_num;
    private String trends_num;
  }

  private List<String> word_list;
  public List<String> getVipList() {
    return word_list;
  }

  public void setVipList(List<String> vipList) {
    this.word_list = vipList;
  }
}
