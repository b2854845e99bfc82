/*
 * Wraps one row of a donation ranking list, where type tells whether the row is a single ranked
 * entry or a header holding a list of entries.
 */
package com.calvonex.petsns.module.wander.bean;

import java.util.List;

public class LoveDonateInfo {
  public static int TYPE_ITEM = 0;
  public static int TYPE_HEADER = 1;

  public LoveDonateBean.RankingListInfo getInfo() {
    return info;
  }

  public void setInfo(LoveDonateBean.RankingListInfo info) {
    this.info = info;
  }

  public List<LoveDonateBean.RankingListInfo> getHeaderDataList() {
    return headerDataList;
  }

  public void setHeaderDataList(List<LoveDonateBean.RankingListInfo> headerDataList) {
    this.headerDataList = headerDataList;
  }

  LoveDonateBean.RankingListInfo info;

  List<LoveDonateBean.RankingListInfo> headerDataList;

  int type;

  /**
   * Type, info and headerDataList are set together; which of them a row uses depends on type,
   * TYPE_ITEM 0 or TYPE_HEADER 1.
   */
  public LoveDonateInfo(int type, LoveDonateBean.RankingListInfo info, List<LoveDonateBean.RankingListInfo> headerDataList) {
    this.type = type;
    this.info = info;
    this.headerDataList = headerDataList;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
