/*
 * Sends four kinds of request for a note list screen and reports each outcome to the view: a page
 * of notes, a follow, a like and the category list. Each method first returns if no view is
 * attached, builds a method string with Api.getUrl from name-value pairs, then calls the matching
 * Api service method with the same values. Work runs on the io scheduler and results arrive on the
 * Android main thread, where each observer checks mView again because the view may have gone while
 * the request was in flight. A response counts as a success only when its code is the string "0".
 */
package com.calvonex.petsns.module.note.list.gohome;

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
 * Declares no fields of its own; mView, addDisposable and handleError come from
 * GoHomeListContract.Presenter.
 */
public class GoHomeListPresenter extends GoHomeListContract.Presenter {


    /**
     * pageNo decides which view call is made: page 1 replaces the list and any other page appends
     * to it. For example, pageNo 1 with three notes calls refresh, pageNo 2 with an empty list
     * calls noMoreData, and a failure on page 1 calls emptyData rather than an error method.
     */
    @Override
    void getNoteList(String city, int orderType, String followingUserIds, String categoryIds, int pageNo, int pageSize) {
        // Returns before any request when no view is attached, so no callback runs for a screen
        // that is not there.
        if (mView==null){
            return;
        }
        // The same values go into these name-value pairs for Api.getUrl and again into getNodeList
        // as separate arguments below, so a change to one list of values must be made to the other
        // as well.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("keyword", followingUserIds));
        params.add(new BasicNameValuePair("page_no", pageNo + ""));
        params.add(new BasicNameValuePair("page_size", pageSize + ""));
        params.add(new BasicNameValuePair("filter_type", orderType + ""));
        params.add(new BasicNameValuePair("function_type", PetConstant.TYPE_BABY));
        params.add(new BasicNameValuePair("trends_category_id", city));
        params.add(new BasicNameValuePair("city", categoryIds));
        final String method= Api.getUrl("trends","get_list",params);
        // The request runs on the io scheduler and the observer runs on the main thread, so view
        // methods are only called from the UI thread.
        Api.getApiService()
                .getNodeList(method, App.getAppUserId(),followingUserIds,
                        pageNo+"",pageSize+"", orderType+"", PetConstant.TYPE_BABY,city,categoryIds,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable as soon as it starts, before
                        // any item can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Checked again because the view may have been detached while the request
                        // was running.
                        if (mView==null){
                            return;
                        }
                        String code= LDJsonHelper.getCode(s);
                        String msg=LDJsonHelper.getMessage(s);
                        // Only a code equal to "0" is a success; TextUtils.equals returns false
                        // for a null code instead of throwing.
                        if (TextUtils.equals(code,"0")){
                            // The data array is read as a list of SquareListEntity through a Gson
                            // TypeToken, because the list's element type would otherwise be lost
                            // at runtime.
                            List<SquareListEntity> data=(List<SquareListEntity>) LDJsonHelper.getDataListObject(s,new TypeToken<List<SquareListEntity>>(){}.getType());
                            // A null list and an empty list are treated alike: on page 1 the view
                            // shows its empty state, on later pages it learns that the list has
                            // ended.
                            if(data!=null&&!data.isEmpty()){
                                if (pageNo==1){
                                    mView.refresh(data);
                                }else {
                                    mView.loadMore(data);
                                }
                            }else {
                                if (pageNo==1){
                                    mView.emptyData();
                                }else {
                                    mView.noMoreData();
                                }
                            }
                        }else {
                            // A server error on page 1 is shown as an empty list; on later pages
                            // the server's message goes to loadMoreError.
                            if (pageNo==1){
                                mView.emptyData();
                            }else {
                                mView.loadMoreError(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView==null){
                            return;
                        }
                        // Transport failures follow the same page rule; on later pages handleError
                        // turns the throwable into the text for loadMoreError.
                        if (pageNo==1){
                            mView.emptyData();
                        }else {
                            mView.loadMoreError(handleError(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * One request serves both following and unfollowing: the view learns which one happened from
     * the is_following flag in the response data, and gets otherUserId back so it can update that
     * user.
     */
    @Override
    void followUser(String otherUserId) {
        if (mView==null){
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", otherUserId));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        final String method= Api.getUrl("user","create_fans_data",params);
        Api.getApiService().user_create_fans_data(method,otherUserId, App.getAppUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView==null){
                            return;
                        }
                        String code= LDJsonHelper.getCode(s);
                        if (TextUtils.equals(code,"0")){
                            String data=LDJsonHelper.getData(s);
                            // True means the user is followed after the call; false means the
                            // follow was removed.
                            if (LDJsonHelper.parseBoolean(data,"is_following")){
                                //关注
                                mView.followSuccess(otherUserId);
                            }else {
                                //取消关注
                                mView.unFollowSuccess(otherUserId);
                            }
                        }else {
                            // A non-zero code passes the server's message to followError.
                            mView.followError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView==null){
                            return;
                        }
                        mView.followError(LDJsonHelper.getMessage("关注失败"));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends type "0" both in the pairs for the method string and in the service call. On success
     * the counts parsed into NumEntity go to likeSuccess with noteId, so the view knows which note
     * to update; noteId is final because the anonymous observer captures it.
     */
    @Override
    void likeNote(final String noteId) {
        if (mView==null){
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", noteId));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        final String method= Api.getUrl("trends","create_like_data",params);
        Api.getApiService().trends_create_like_data(method,noteId,"0", App.getAppUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView==null){
                            return;
                        }
                        String code= LDJsonHelper.getCode(s);
                        if (TextUtils.equals(code,"0")){
                            // Parsed only on code "0"; a failure code never reaches likeSuccess.
                            NumEntity data= LDJsonHelper.getDataObject(s, NumEntity.class);
                            mView.likeSuccess(data,noteId);
                        }else {
                            mView.likeError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView==null){
                            return;
                        }
                        // A transport failure reports a fixed message instead of details from the
                        // throwable.
                        mView.likeError("点赞失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * trends_category_id is sent as the function_type parameter. A successful response whose list
     * is null or empty goes to onCategoryListError, so onCategoryListLoaded only ever receives a
     * non-empty list.
     */
    @Override
    void getCategoryList(String trends_category_id) {
        if (mView==null){
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("function_type", trends_category_id));
        final String method= Api.getUrl(Api.WsMethod.trends_get_trends_category_list,params);
        Api.getApiService().trends_get_trends_category_list(method,trends_category_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView==null){
                            return;
                        }
                        String code= LDJsonHelper.getCode(s);
                        if (TextUtils.equals(code,"0")){
                            // The data is read as a list of NoteCategoryEntity through a Gson
                            // TypeToken so the element type survives at runtime.
                            List<NoteCategoryEntity> data=(List<NoteCategoryEntity>) LDJsonHelper.getDataObject(s,new TypeToken<List<NoteCategoryEntity>>(){}.getType());
                            if (data!=null&&!data.isEmpty()){
                                mView.onCategoryListLoaded(data);
                            }else {
                                mView.onCategoryListError("获取分类列表为空");
                            }
                        }else {
                            mView.onCategoryListError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null){
                            mView.onCategoryListError("获取分类列表失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
