/*
 * Requests highlight notes, follow toggles, likes and category lists from the backend and hands
 * each reply to the attached view. Every method follows the same path: it returns early if no view
 * is attached, builds a name/value list that Api.getUrl turns into a request URL, passes that URL
 * plus the same values to the matching ApiService call, runs the call on the io scheduler and
 * delivers the reply on the main thread. Replies are raw JSON strings, and LDJsonHelper pulls out
 * the code; only a code of "0" counts as success. Each observer checks mView again because the
 * view may be gone by the time the reply arrives.
 */
package com.calvonex.petsns.module.note.list.highlight;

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

public class PetHighLightListPresenter extends PetHighLightListContract.Presenter {
    /**
     * Loads one page of highlight notes. page_no decides whether results replace the list (page 1)
     * or extend it (later pages), and the same split decides how failures are shown. The sort
     * order and page size are sent as decimal strings.
     */
    @Override
    void getNoteList(String category_id, int sort_orders, String city_name, String searchText, int page_no,int pageSize) {
        // No request is sent while no view is attached, so this call never starts work whose
        // results could not be shown.
        if (mView == null) return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("keyword", city_name));
        params.add(new BasicNameValuePair("page_no", page_no + ""));
        params.add(new BasicNameValuePair("page_size", pageSize + ""));
        params.add(new BasicNameValuePair("filter_type", sort_orders + ""));
        // function_type is fixed to the highlight type, so this presenter only lists highlight
        // notes, whatever category_id is passed.
        params.add(new BasicNameValuePair("function_type", PetConstant.TYPE_PET_HIGHLIGHT));
        params.add(new BasicNameValuePair("trends_category_id", category_id));
        params.add(new BasicNameValuePair("city", searchText));
        // The URL carries the values in this list, and the same values also go to getNodeList as
        // separate arguments, with null for its last one.
        final String url = Api.getUrl("trends", "get_list", params);
        Api.getApiService()
            .getNodeList(url, App.getAppUserId(), city_name, page_no+"",pageSize+"", sort_orders+"", PetConstant.TYPE_PET_HIGHLIGHT, category_id, searchText,null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String s) {
                    // The view may have detached while the request was in flight, so the reply is
                    // dropped instead of calling into a screen that is gone.
                    if (mView == null) return;
                    String code = LDJsonHelper.getCode(s);
                    String message = LDJsonHelper.getMessage(s);
                    // Only code "0" counts as success. Any other code, including a missing one,
                    // falls through to the error branch.
                    if (TextUtils.equals(code, "0")) {
                        List<SquareListEntity> list = LDJsonHelper.getDataListObject(s, new TypeToken<List<SquareListEntity>>() {}.getType());
                        // An empty page means different things depending on its position. On page
                        // 1 there are no notes at all, so the empty state is shown. On a later
                        // page, say page_no 3, it only means the end was reached, so noMoreData is
                        // called and the rows already loaded stay.
                        if (list == null || list.isEmpty()) {
                            if(page_no==1){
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
                    } else {
                        // A server failure on page 1 leaves nothing to show, so it appears as the
                        // empty state rather than as an error. On later pages the server's message
                        // is passed to loadMoreError.
                        if(page_no==1){
                            mView.emptyData();
                        } else {
                            mView.loadMoreError(message);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mView == null) return;
                    // Network and parsing failures follow the same page split, and handleError
                    // turns the throwable into the text used for later pages.
                    if(page_no==1){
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

    /**
     * Sends one follow request for target_user_id. The is_following flag in the reply, not the
     * request itself, decides whether the view hears of a follow or an unfollow, so this one call
     * leads to either outcome.
     */
    @Override
    void followUser(final String target_user_id) {
        if (mView == null) return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", target_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        final String url = Api.getUrl("user", "create_fans_data",params);
        Api.getApiService().user_create_fans_data(url,target_user_id,App.getAppUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String s) {
                    if (mView == null) return;
                    String code = LDJsonHelper.getCode(s);
                    if (TextUtils.equals(code, "0")) {
                        String data = LDJsonHelper.getData(s);
                        boolean is_following = LDJsonHelper.parseBoolean(data, "is_following");
                        if (is_following) {
                            mView.followSuccess(target_user_id);
                        } else {
                            mView.unFollowSuccess(target_user_id);
                        }
                    } else {
                        mView.followError(LDJsonHelper.getMessage(s));
                    }
                }

                // Transport failures end in followError just as server rejections do, so the view
                // has a single failure path for this action.
                @Override
                public void onError(Throwable e) {
                    if (mView == null) return;
                    mView.followError(LDJsonHelper.getMessage("关注失败"));
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Sends a like for trends_id with type "0", which goes both into the URL parameters and into
     * the call arguments. On success the returned counts reach the view paired with trends_id.
     */
    @Override
    void likeNote(final String trends_id) {
        if (mView == null) return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trends_id));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        final String url = Api.getUrl("trends", "create_like_data",params);
        Api.getApiService().trends_create_like_data(url,trends_id,"0", App.getAppUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String s) {
                    if (mView == null) return;
                    String code = LDJsonHelper.getCode(s);
                    if (TextUtils.equals(code, "0")) {
                        NumEntity numEntity = LDJsonHelper.getDataObject(s, NumEntity.class);
                        mView.likeSuccess(numEntity,trends_id);
                    } else {
                        mView.likeError(LDJsonHelper.getMessage(s));
                    }
                }

                // Network failures get a fixed message, while server rejections pass on the
                // server's own message.
                @Override
                public void onError(Throwable e) {
                    if (mView == null) return;
                    mView.likeError("点赞失败");
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Fetches the categories for the given function type. Unlike the other requests here, its URL
     * comes from an Api.WsMethod constant rather than from a module and action pair.
     */
    @Override
    void getCategoryList(final String trends_type) {
        if (mView == null) return;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("function_type", trends_type));
        final String url = Api.getUrl(Api.WsMethod.trends_get_trends_category_list, params);
        Api.getApiService()
            .trends_get_trends_category_list(url,trends_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(String s) {
                    if (mView == null) return;
                    String code = LDJsonHelper.getCode(s);
                    if (TextUtils.equals(code, "0")) {
                        List<NoteCategoryEntity> list = LDJsonHelper.getDataObject(s, new TypeToken<List<NoteCategoryEntity>>() {}.getType());
                        // An empty or missing list is reported through onCategoryListError, so
                        // onCategoryListLoaded is only ever called with at least one category.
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
                public void onError(Throwable e) {
                    if (mView == null) return;
                    mView.onCategoryListError("获取分类列表失败");
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
