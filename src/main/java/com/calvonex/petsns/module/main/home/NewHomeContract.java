/*
 * The contract between the home screen and its presenter. The presenter's single loadData fetches
 * the data, and the View receives ranking entries, tip text and banner cards through these
 * callbacks, plus failure callbacks for each and finishRefresh when a load ends.
 */
package com.calvonex.petsns.module.main.home;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.calvonex.petsns.entity.HomeRankEntity;

import java.util.List;

public interface NewHomeContract {

    interface View extends BaseView {

        void setBannerInfo(List<HomeNoteBannerBean> data);

        void getBannerInfoFail(String msg);

        void setTips(String tips);

        void finishRefresh();

        void setRankInfo(List<HomeRankEntity> data);

        void getRankInfoFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void loadData();
    }

}
