/*
 * Loads the home screen's data by calling the four HomeModel requests and delivering each parsed
 * result to the view in mView. A response string whose code equals "0" is parsed with Gson; for
 * the banner, category and ranking-list requests, a different code or an error hands the view
 * null. mView is used without a null check when each request starts, through bindLifecycle, so a
 * view must be attached before calling. The callbacks do check mView, because the view may be gone
 * by the time the reply arrives. ranking_get_home_info reports nothing to the view on failure.
 */
package com.calvonex.petsns.main.tab1;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.HomeBannerEntity;
import com.calvonex.petsns.entity.HomeRankingEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class HomePresenter extends HomeContract.Presenter {

    /**
     * Raw HomeModel, so its transformer parameters are unchecked.
     */
    private HomeModel model;
    private Context context;

    public HomePresenter(Context context) {
        model = new HomeModel();
        this.context = context;
    }


    @Override
    public void banner_get_list() {
        model.banner_get_list(context,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    // TextUtils.equals also accepts null, so a response with no code follows the
                    // failure branch instead of throwing.
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The whole response is parsed here, not only its data part, into a list
                        // wrapper; the anonymous TypeToken subclass keeps the HomeBannerEntity
                        // element type that Gson needs for the generic wrapper.
                        BaseListEntity<HomeBannerEntity> entity = (BaseListEntity<HomeBannerEntity>) getObject(response, new TypeToken<BaseListEntity<HomeBannerEntity>>(){}.getType());
                        mView.banner_get_list(entity);
                    }else {
                        // The view gets null both for a non-zero code and for a network error, so
                        // it cannot tell the two cases apart.
                        mView.banner_get_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.banner_get_list(null);
                }
            }
        });
    }


    @Override
    public void pals_get_category_list() {
        model.pals_get_category_list(context,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // Parsed from the whole response in the same way as the banner list, with
                        // PostCategoryEntity as the element type.
                        BaseListEntity<PostCategoryEntity> entity = (BaseListEntity<PostCategoryEntity>) getObject(response, new TypeToken<BaseListEntity<PostCategoryEntity>>(){}.getType());
                        mView.pals_get_category_list(entity);
                    }else {
                        mView.pals_get_category_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.pals_get_category_list(null);
                }
            }
        });
    }

    /**
     * 排行榜首页列表
     */
    @Override
    public void ranking_get_home_list() {
        model.ranking_get_home_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // Unlike the two list calls above, only the data part from getData is
                        // parsed, straight into a single HomeRankingEntity object.
                        HomeRankingEntity data = new Gson().fromJson(getData(response), HomeRankingEntity.class);
                        mView.ranking_get_home_list(data);
                    }else {
                        // Only the ranking-list call shows the server's message as a short toast
                        // before passing null to the view.
                        ToastUtil.showShortToast(getMessage(response));
                        mView.ranking_get_home_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The exception's own message is shown as it is, then the view is cleared with
                    // null just as for a server failure.
                    ToastUtil.showShortToast(e.getMessage());
                    mView.ranking_get_home_list(null);
                }
            }
        });
    }

    /**
     * 排行版首页信息
     */
    @Override
    public void ranking_get_home_info() {

        model.ranking_get_home_info(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    // There is no else branch: with a non-zero code the view is not called, so it
                    // keeps whatever numbers it already shows.
                    if (TextUtils.equals(getCode(response), "0")) {
                        NumEntity data = new Gson().fromJson(getData(response), NumEntity.class);
                        mView.ranking_get_home_info(data);
                    }
                }
            }

            // Errors are dropped here, so the view hears nothing when this request fails.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
