/*
 * Loads the home screen's ranking notices, tip text and banner cards and reports them to the View.
 * loadData runs the ranking request and then, whatever its outcome, the banner request. The
 * ranking result is handled on the main thread partway through the chain, and the banner result is
 * handled in the subscriber. finishRefresh is sent when the chain completes or when the banner
 * request fails. Every path checks mView first, so nothing is sent to a detached view.
 */
package com.calvonex.petsns.module.main.home;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.HomeNoteBannerBean;
import com.calvonex.petsns.entity.HomeRankEntity;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class NewHomePresenter extends NewHomeContract.Presenter {

    @Override
    public void loadData() {
        if (mView == null) {
            return;
        }
        // The ranking URL takes no parameters. The banner URL carries the user id and position
        // "0", which are also passed again to getBannerList.
        final String rankingUrl = Api.getUrl("ranking", "get_home_list", null);
        List<NameValuePair> bannerParams = new ArrayList<>();
        bannerParams.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        bannerParams.add(new BasicNameValuePair("position", "0"));
        final String getBannerListUrl = Api.getUrl("banner", "get_list", bannerParams);

        Api.getApiService().getHomeRankingList(rankingUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> {
                    handleRankResponse(s);
                    return s;
                })
                .onErrorReturn(throwable -> {
                    if (mView != null) {
                        mView.getRankInfoFail("获取排名信息失败");
                    }
                    return "";
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> Api.getApiService().getBannerList(getBannerListUrl, App.getAppUserId(), "0"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter base so it can be
                        // disposed along with the presenter's others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView == null) {
                            return;
                        }
                        handleBannerResponse(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.getBannerInfoFail("获取banner信息失败");
                        mView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        if (mView == null) {
                            return;
                        }
                        mView.finishRefresh();
                    }
                });
    }

    /**
     * Code "0" means success. The ranking list is read from key "rank_love" inside data. A missing
     * or empty list counts as a ranking failure, but the tips are still forwarded. Any other code
     * passes the server's message to getRankInfoFail.
     */
    private void handleRankResponse(String response) {
        if (mView == null) {
            return;
        }
        String code = LDJsonHelper.getCode(response);
        String msg = LDJsonHelper.getMessage(response);
        if (TextUtils.equals(code, "0")) {
            String data = LDJsonHelper.getData(response);
            List<HomeRankEntity> rankList = (List<HomeRankEntity>) LDJsonHelper.getObject(data, "rank_love", new TypeToken<List<HomeRankEntity>>() {}.getType());
            if (rankList == null || rankList.isEmpty()) {
                mView.getRankInfoFail("获取排名信息失败");
            } else {
                mView.setRankInfo(rankList);
            }
            String tips = LDJsonHelper.getValueByKey(data, "tips");
            mView.setTips(tips);
        } else {
            mView.getRankInfoFail(msg);
        }
    }

    /**
     * Code "0" means success, and the banner list is read from the response's data. A missing or
     * empty list reports a fixed failure message, so the card row is hidden. Any other code
     * reports the server's message.
     */
    private void handleBannerResponse(String response) {
        if (mView == null) {
            return;
        }
        String code = LDJsonHelper.getCode(response);
        String msg = LDJsonHelper.getMessage(response);
        if (TextUtils.equals(code, "0")) {
            List<HomeNoteBannerBean> list = (List<HomeNoteBannerBean>) LDJsonHelper.getDataListObject(response, new TypeToken<List<HomeNoteBannerBean>>() {}.getType());
            if (list == null || list.isEmpty()) {
                mView.getBannerInfoFail("获取banner信息失败");
            } else {
                mView.setBannerInfo(list);
            }
        } else {
            mView.getBannerInfoFail(msg);
        }
    }

}
