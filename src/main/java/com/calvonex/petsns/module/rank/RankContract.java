/*
 * Contract between the ranking screen's view and its presenter. The view receives the donate list,
 * the help list and the user's own ranking entry, and gets a separate error callback for each
 * request, each passed a String apiUrl. The presenter fetches the two lists by type, page and
 * size, all passed as strings.
 */
package com.calvonex.petsns.module.rank;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;

import java.util.List;

/**
 * The Presenter's abstract methods are package-private, so only subclasses in this package can
 * implement them.
 */
public interface RankContract {


  /**
   * View
   */
  interface View extends BaseView {

    void showLoveDonateRank(List<LoveDonateBean.RankingListInfo> data);

    void showLoveHelpRank(List<LoveDonateBean.RankingListInfo> datas);

    /**
     * Single entry for the current user, separate from the two list callbacks.
     */
    void showUserRank(LoveDonateBean.UserRankingInfo userRankingInfo);

    void donateRankError(String apiUrl);

    void helpRankError(String apiUrl);

    void userRankError(String apiUrl);

  }

  /**
   * Presenter
   */
  abstract class Presenter extends BasePresenter<View> {

    /**
     * 爱捐榜
     */
    abstract void getLoveDonateRank(String type, String page, String size);

    /**
     * 爱助榜
     */
    abstract void getLoveHelpRank(String type, String page, String size);
  }
}
