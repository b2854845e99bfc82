/*
 * Holds seven int counters, four plas_num values, two group_num values and message_num, through
 * plain getters and setters with no checks or conversion.
 */
package com.calvonex.petsns.entity;

public class PostNumEntity {

  /**
   * 热度1，2
   */
  private int plas_num1;
  /**
   * All counters are primitive ints, so a field never set reads as 0 and cannot be told apart from
   * a real zero; negative values are accepted as given.
   */
  private int plas_num2;

  /**
   * 热度3，4
   */
  private int plas_num3;
  private int plas_num4;


  /**
   * 群组1，2
   */
  private int group_num1;
  private int group_num2;

  /**
   * 消息数量
   */
  private int message_num;


  /**
   * Getters return the stored value directly; nothing here sums or compares the counters.
   */
  public int getPlas_num1() {
    return plas_num1;
  }

  public void setPlas_num1(int plas_num1) {
    this.plas_num1 = plas_num1;
  }

  public int getPlas_num2() {
    return plas_num2;
  }

  public void setPlas_num2(int plas_num2) {
    this.plas_num2 = plas_num2;
  }

  public int getPlas_num3() {
    return plas_num3;
  }

  public void setPlas_num3(int plas_num3) {
    this.plas_num3 = plas_num3;
  }

  public int getPlas_num4() {
    return plas_num4;
  }

  public void setPlas_num4(int plas_num4) {
    this.plas_num4 = plas_num4;
  }

  public int getGroup_num1() {
    return group_num1;
  }

  public void setGroup_num1(int group_num1) {
    this.group_num1 = group_num1;
  }

  public int getGroup_num2() {
    return group_num2;
  }

  public void setGroup_num2(int group_num2) {
    this.group_num2 = group_num2;
  }

  public int getMessage_num() {
    return message_num;
  }

  public void setMessage_num(int message_num) {
    this.message_num = message_num;
  }
}
