/*
 * Fetches five ranking lists (charm, wealth, popularity, trends and pals) for a given code and
 * hands each result to the attached view. Every request method follows the same path. It passes
 * the Context, the code and the view's lifecycle binding to the matching RankingListModel call.
 * Its listener then treats response code "0" as success and parses the data part into a
 * RankingListEntity with Gson; on any other code it toasts the server message. Each request ends
 * in exactly one view callback, with the entity on success and null on a non-zero code or an
 * error, so the view can close its loading state either way.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.RankingListEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class RankingListPresenter extends RankingListContract.Presenter {
    /**
     * Created once in the constructor and shared by all five requests.
     */
    private RankingListModel model;
    /**
     * Passed to every model call and held for the presenter's lifetime.
     */
    private Context context;

    public RankingListPresenter(Context context) {
        model = new RankingListModel();
        this.context = context;
    }

    @Override
    public void ranking_get_charm_list(String code) {
        // mView is used here without a null check, so the view must be attached before any request
        // method is called. The callbacks check again because the view may detach before the
        // response arrives.
        model.ranking_get_charm_list(context, code, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            // Only a code equal to "0" counts as success. TextUtils.equals returns
                            // false rather than throwing if getCode yields null, so a null code
                            // takes the failure branch.
                            if (TextUtils.equals(getCode(result), "0")) {
                                // A fresh Gson parses the data part each time. If that part is
                                // null or empty, fromJson returns null, and the view receives the
                                // same null it would get on failure.
                                RankingListEntity entity = new Gson().fromJson(getData(result), RankingListEntity.class);
                                mView.ranking_get_charm_list(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                // Null tells the view that the request finished without data,
                                // after the server message has been shown.
                                mView.ranking_get_charm_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Throwable.getMessage can be null for some exceptions, so the toast
                            // text may be empty.
                            ToastUtil.showShortToast(e.getMessage());
                            mView.ranking_get_charm_list(null);
                        }
                    }
                });
    }

    @Override
    public void ranking_get_wealth_list(String code) {
        // Same flow as the charm list, routed to the wealth request and callback. A change to
        // response handling has to be repeated in all five copies.
        model.ranking_get_wealth_list(context, code, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                RankingListEntity entity = new Gson().fromJson(getData(result), RankingListEntity.class);
                                mView.ranking_get_wealth_list(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.ranking_get_wealth_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            mView.ranking_get_wealth_list(null);
                        }
                    }
                });
    }

    @Override
    public void ranking_get_popularity_list(String code) {
        // Same success and failure handling as above, delivered through the popularity callback.
        model.ranking_get_popularity_list(context, code, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                RankingListEntity entity = new Gson().fromJson(getData(result), RankingListEntity.class);
                                mView.ranking_get_popularity_list(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.ranking_get_popularity_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            mView.ranking_get_popularity_list(null);
                        }
                    }
                });
    }

    @Override
    public void ranking_get_trends_list(String code) {
        // Same handling, delivered through the trends callback.
        model.ranking_get_trends_list(context, code, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                RankingListEntity entity = new Gson().fromJson(getData(result), RankingListEntity.class);
                                mView.ranking_get_trends_list(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.ranking_get_trends_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            mView.ranking_get_trends_list(null);
                        }
                    }
                });
    }

    @Override
    public void ranking_get_pals_list(String code) {
        // Same handling, delivered through the pals callback.
        model.ranking_get_pals_list(context, code, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(result), "0")) {
                                RankingListEntity entity = new Gson().fromJson(getData(result), RankingListEntity.class);
                                mView.ranking_get_pals_list(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(result));
                                mView.ranking_get_pals_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            mView.ranking_get_pals_list(null);
                        }
                    }
                });
    }
}
