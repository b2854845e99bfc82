/*
 * Loads and updates the ask-type note list for its view: a paged note list, a follow action, a
 * like action and the category list. Each method returns at once when mView is null. Otherwise it
 * packs its arguments into name/value pairs for Api.getUrl and passes the same values again to the
 * matching Api service call. The request runs on the io scheduler and its result arrives on the
 * Android main thread, where each onNext and onError checks mView again before using it. Every
 * subscription is handed to addDisposable, and in all four handlers success means the response
 * code equals "0".
 */
package com.calvonex.petsns.module.note.list.ask;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AskListPresenter extends AskListContract.Presenter {

    /**
     * 获取列表
     */
    @Override
    void getNoteList(String cityName, int sortType, String type, String typeId, int pageNo, int pageSize) {
        // Nothing is requested when no view is attached, so this call produces no callbacks for a
        // screen that has already gone.
        if (mView == null)
            return;
        // The URL is built from the same values that are passed to getNodeList below, so a
        // parameter changed here must be changed in both places to keep them matching.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("keyword", type));
        params.add(new BasicNameValuePair("page_no", pageNo + ""));
        params.add(new BasicNameValuePair("page_size", pageSize + ""));
        params.add(new BasicNameValuePair("filter_type", sortType + ""));
        params.add(new BasicNameValuePair("function_type", PetConstant.TYPE_ASK));
        params.add(new BasicNameValuePair("trends_category_id", cityName));
        params.add(new BasicNameValuePair("city", typeId));
        String wsUrl = Api.getUrl("trends", "get_list", params);
        Api.getApiService()
                .getNodeList(
                        wsUrl,
                        App.getAppUserId(),
                        type,
                        pageNo + "",
                        pageSize + "",
                        sortType + "",
                        PetConstant.TYPE_ASK,
                        cityName,
                        typeId,
                        null
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // pageNo 1 is the first page, so a failed first load shows the empty
                        // state. A failed later page keeps the items already shown and reports the
                        // text from handleError.
                        if (pageNo == 1) {
                            mView.emptyData();
                        } else {
                            mView.loadMoreError(handleError(e));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable goes to addDisposable; this class keeps no other
                        // reference to the running request.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        // The view can go away while the request is in flight, so it is checked
                        // again on the main thread before use.
                        if (mView == null)
                            return;

                        // Only code "0" counts as success; any other code goes to the else branch
                        // at the end.
                        if (TextUtils.equals(LDJsonHelper.getCode(s), "0")) {
                            List<SquareListEntity> data = LDJsonHelper.getDataListObject(
                                    s,
                                    new TypeToken<List<SquareListEntity>>() {
                                    }.getType()
                            );
                            // Worked cases: pageNo 1 with a null or empty list calls emptyData,
                            // and pageNo 3 with an empty list calls noMoreData. With items, pageNo
                            // 3 appends them through loadMore, while pageNo 1 replaces the list
                            // through refresh.
                            if (data == null || data.isEmpty()) {
                                if (pageNo == 1) {
                                    mView.emptyData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                if (pageNo == 1) {
                                    mView.refresh(data);
                                } else {
                                    mView.loadMore(data);
                                }
                            }
                        } else {
                            // A non-"0" code is handled like a network error, except that a later
                            // page shows the server's own message from the response instead of
                            // handleError's text.
                            if (pageNo == 1) {
                                mView.emptyData();
                            } else {
                                mView.loadMoreError(LDJsonHelper.getMessage(s));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关注用户
     */
    @Override
    void followUser(final String id) {
        if (mView == null)
            return;
        // The user being followed goes in as to_user_id and the current user as app_user_id, in
        // both the URL and the service call.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String wsUrl = Api.getUrl("user", "create_fans_data", params);
        Api.getApiService()
                .user_create_fans_data(wsUrl, id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        mView.followError(LDJsonHelper.getMessage("关注失败"));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView == null)
                            return;

                        // The response's is_following flag, not the call made, picks the callback:
                        // true reports followSuccess and false reports unFollowSuccess, both with
                        // the same id. So one call to followUser can report either outcome.
                        if (TextUtils.equals(LDJsonHelper.getCode(s), "0")) {
                            if (LDJsonHelper.parseBoolean(
                                    LDJsonHelper.getData(s),
                                    "is_following"
                            )) {
                                mView.followSuccess(id);
                            } else {
                                mView.unFollowSuccess(id);
                            }
                        } else {
                            // A non-"0" code passes the server's message to followError.
                            mView.followError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点赞笔记
     */
    @Override
    void likeNote(final String id) {
        if (mView == null)
            return;
        // The type is fixed at "0" both in the URL pairs and in the service call, so callers
        // cannot choose it.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", id));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String wsUrl = Api.getUrl("trends", "create_like_data", params);
        Api.getApiService()
                .trends_create_like_data(wsUrl, id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // A network failure reports a fixed message rather than the exception's
                        // text.
                        mView.likeError("点赞失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView == null)
                            return;

                        if (TextUtils.equals(LDJsonHelper.getCode(s), "0")) {
                            // The data part of the response is parsed into a NumEntity and handed
                            // to likeSuccess together with the id that was passed in.
                            NumEntity data = LDJsonHelper.getDataObject(
                                    s,
                                    NumEntity.class
                            );
                            mView.likeSuccess(data, id);
                        } else {
                            mView.likeError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取笔记分类
     *
     * @param type 分类型号
     */
    @Override
    void getCategoryList(String type) {
        if (mView == null)
            return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("function_type", type));
        // Unlike the other methods, the URL comes from the Api.WsMethod constant rather than from
        // separate module and action strings.
        String wsUrl = Api.getUrl(Api.WsMethod.trends_get_trends_category_list, params);
        Api.getApiService()
                .trends_get_trends_category_list(wsUrl, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onError(Throwable e) {
                        // Here the null check wraps the call instead of returning early; the
                        // effect is the same.
                        if (mView != null)
                            mView.onCategoryListError("获取分类列表失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView == null)
                            return;

                        if (TextUtils.equals(LDJsonHelper.getCode(s), "0")) {
                            // The whole data part is parsed as a list of NoteCategoryEntity, using
                            // the TypeToken's generic type.
                            List<NoteCategoryEntity> list = LDJsonHelper.getDataObject(
                                    s,
                                    new TypeToken<List<NoteCategoryEntity>>() {
                                    }.getType()
                            );

                            // A missing or empty list is reported as an error, so
                            // onCategoryListLoaded only ever receives a non-empty list.
                            if (list == null || list.isEmpty()) {
                                mView.onCategoryListError("获取分类列表为空");
                            } else {
                                mView.onCategoryListLoaded(list);
                            }
                        } else {
                            mView.onCategoryListError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
