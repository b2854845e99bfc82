/*
 * Holds a tips text and two unused counts as strings in a serializable bean; each setter stores
 * its argument and each getter returns it unchanged.
 */
package com.calvonex.petsns.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and changing the
 * fields stops older serialized copies from being read back.
 */
public class AddPsotNumEntity implements Serializable {
  private String tips;
  private String unused_num;
  private String unused_num_roam;
  public String getTips() {
    return tips;
  }
  public void setTips(String tips) {
    this.tips = tips;
  }
  public String getUnused_num() {
    return unused_num;
  }
  public void setUnused_num(String unused_num) {
    this.unused_num = unused_num;
  }
  public String getUnused_num_roam() {
    return unused_num_roam;
  }
  public void setUnused_num_roam(String unused_num_roam) {
    this.unused_num_roam = unused_num_roam;
  }
}
