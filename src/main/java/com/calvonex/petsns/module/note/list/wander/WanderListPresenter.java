/*
 * Loads the wander note list one page at a time, follows or unfollows users, likes notes and
 * fetches note categories. Each method builds a name/value list, turns it into a URL with
 * Api.getUrl, then calls the matching ApiService method with the same values. The request runs on
 * the RxJava IO scheduler and the JSON string is delivered on the main thread. Every subscription
 * goes to the base presenter's addDisposable, and each callback returns early while mView is null.
 * A response counts as success only when its code field is the string "0".
 */
package com.calvonex.petsns.module.note.list.wander;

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

/**
 * @ClassName WanderListPresenter
 * @Description 漫游列表
 */
public class WanderListPresenter extends WanderListContract.Presenter {
    @Override
    void getNoteList(final String tips_ids, final int type, final String keyword, final String category_id, final int page_no, final int page_size) {
        // No request is made while no view is attached.
        if (mView == null) {
            return;
        }
        // This list only feeds Api.getUrl. The same values are passed again as separate arguments
        // to getNodeList, so any field added here must also be added there.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("keyword", keyword));
        // Numbers go out as strings through concatenation, so page_no 2 becomes "2".
        params.add(new BasicNameValuePair("page_no", page_no + ""));
        params.add(new BasicNameValuePair("page_size", page_size + ""));
        params.add(new BasicNameValuePair("filter_type", type + ""));
        params.add(new BasicNameValuePair("function_type", PetConstant.TYPE_WANDER));
        params.add(new BasicNameValuePair("trends_category_id", tips_ids));
        params.add(new BasicNameValuePair("city", category_id));
        String url = Api.getUrl("trends", "get_list", params);
        Api.getApiService()
                .getNodeList(url, App.getAppUserId(), keyword, page_no + "", page_size + "", type + "", PetConstant.TYPE_WANDER, tips_ids, category_id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to the base presenter's addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String json) {
                        // Checks again because the view may have been detached while the request
                        // was in flight.
                        if (mView == null) {
                            return;
                        }
                        String code = LDJsonHelper.getCode(json);
                        String msg = LDJsonHelper.getMessage(json);
                        // TextUtils.equals accepts null, so a missing code counts as a failure
                        // instead of throwing.
                        if (TextUtils.equals(code, "0")) {
                            // The TypeToken keeps the List<SquareListEntity> element type, which a
                            // plain class literal would lose, so Gson builds real entity objects.
                            List<SquareListEntity> list = LDJsonHelper.getDataListObject(json, new TypeToken<List<SquareListEntity>>() {
                            }.getType());
                            // An empty page 1 calls emptyData, an empty later page calls
                            // noMoreData, a filled page 1 calls refresh, and a filled later page
                            // calls loadMore. For example, page_no 3 returning no items tells the
                            // view there are no more pages.
                            if (list == null || list.isEmpty()) {
                                if (page_no == 1) {
                                    mView.emptyData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                if (page_no == 1) {
                                    mView.refresh(list);
                                } else {
                                    mView.loadMore(list);
                                }
                            }
                        }else{
                            // A non-zero code on the first page shows the empty state and drops
                            // the server message. On later pages that message goes to
                            // loadMoreError.
                            if (page_no == 1) {
                                mView.emptyData();
                            } else {
                                mView.loadMoreError(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Transport errors use the same page split, and handleError from the base
                        // presenter turns the Throwable into the load-more error text.
                        if (page_no == 1) {
                            mView.emptyData();
                        } else {
                            mView.loadMoreError(handleError(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void followUser(final String user_id) {
        if (mView == null) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl("user", "create_fans_data", params);
        Api.getApiService()
                .user_create_fans_data(url, user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String json) {
                        if (mView == null) {
                            return;
                        }
                        String code = LDJsonHelper.getCode(json);
                        if (TextUtils.equals(code, "0")) {
                            // A true flag reports followSuccess and a false one reports
                            // unFollowSuccess, and both pass back the user_id given to this
                            // method.
                            if (LDJsonHelper.parseBoolean(LDJsonHelper.getData(json), "is_following")) {
                                mView.followSuccess(user_id);
                            } else {
                                mView.unFollowSuccess(user_id);
                            }
                        }else{
                            mView.followError(LDJsonHelper.getMessage(json));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Network failures show a fixed message here instead of going through
                        // handleError as getNoteList does.
                        mView.followError("关注失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void likeNote(final String note_id) {
        if (mView == null) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", note_id));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl("trends", "create_like_data", params);
        Api.getApiService()
                .trends_create_like_data(url, note_id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String json) {
                        if (mView == null) {
                            return;
                        }
                        String code = LDJsonHelper.getCode(json);
                        if (TextUtils.equals(code, "0")) {
                            NumEntity numEntity = LDJsonHelper.getDataObject(json, NumEntity.class);
                            mView.likeSuccess(numEntity, note_id);
                        }else {
                            mView.likeError(LDJsonHelper.getMessage(json));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Network failures report a fixed message rather than the exception text.
                        mView.likeError("点赞失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    void getCategoryList(final String trends_id) {
        if (mView == null) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("function_type", trends_id));
        String url = Api.getUrl(Api.WsMethod.trends_get_trends_category_list, params);
        Api.getApiService()
                .trends_get_trends_category_list(url, trends_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String json) {
                        if (mView == null) {
                            return;
                        }
                        String code = LDJsonHelper.getCode(json);
                        if (TextUtils.equals(code, "0")) {
                            List<NoteCategoryEntity> data = LDJsonHelper.getDataObject(json, new TypeToken<List<NoteCategoryEntity>>(){}.getType());
                            // A missing or empty list is reported as an error, so
                            // onCategoryListLoaded only ever receives a non-empty list.
                            if (data == null || data.isEmpty()) {
                                mView.onCategoryListError("获取分类列表为空");
                                return;
                            }
                            mView.onCategoryListLoaded(data);
                        }else {
                            mView.onCategoryListError(LDJsonHelper.getMessage(json));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Transport failures also end in onCategoryListError, so the view has one
                        // error path for every failure case.
                        mView.onCategoryListError("获取分类列表失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
