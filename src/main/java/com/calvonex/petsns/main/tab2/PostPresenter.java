/*
 * Requests category and post-list data through PostModel and turns each reply into a view call.
 * Both requests take the view's bindLifecycle transformer when they start, so mView must be
 * attached at that point. The callbacks check mView again because a reply may arrive after the
 * view has gone. Only a reply whose code is "0" is parsed with Gson into a BaseListEntity; other
 * codes and failures become null or an error number.
 */
package com.calvonex.petsns.main.tab2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.entity.PostListEntity;

public class PostPresenter extends PostContract.Presenter {
    /**
     * Raw PostModel instance, shared by both requests for the presenter's lifetime.
     */
    private PostModel model = new PostModel();
    private Context context;

    public PostPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_category_list() {
        model.pals_get_category_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String jsonString) {
                if (mView != null) {
                    // Only code "0" is parsed. Any other code passes null to the view, as does a
                    // failed request in onError, so the view must handle null.
                    if (TextUtils.equals(getCode(jsonString), "0")) {
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // PostCategoryEntity items rather than plain maps.
                        BaseListEntity<PostCategoryEntity> entity = getObject(jsonString, new TypeToken<BaseListEntity<PostCategoryEntity>>(){}.getType());
                        mView.pals_get_category_list(entity);
                    } else {
                        mView.pals_get_category_list(null);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.pals_get_category_list(null);
            }
        });
    }

    @Override
    public void pals_get_list( String type, String lat, String lng,
                              String page) {
        model.pals_get_list(context, type, lat, lng
                , page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String jsonString) {
                        if (mView != null){
                        // A non-zero code is reported as error 2, the same number used below for a
                        // JsonSyntaxException; any other failure reports 1.
                        if (TextUtils.equals(getCode(jsonString), "0")) {
                            BaseListEntity<PostListEntity> entity = getObject(jsonString, new TypeToken<BaseListEntity<PostListEntity>>(){}.getType());
                            mView.pals_get_list(entity);
                        }else {
                            mView.getError(2);
                        }}
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                        if(e instanceof JsonSyntaxException){
                            mView.getError(2);
                        }else {
                            mView.getError(1);
                        }}
                    }
        });
    }

}
