/*
 * Loads popular search labels through PostSearchModel and always answers the view through
 * pals_get_search_list. It passes a BaseListEntity of CategoryEntity when the response code is
 * "0", and null on any other code or on an error.
 */
package com.calvonex.petsns.main.tab2.search;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;

/**
 * 帖子搜索页面
 */

public class PostSearchPresenter extends PostSearchContract.Presenter {
    private PostSearchModel model;
    private Context context;

    public PostSearchPresenter(Context context) {
        model = new PostSearchModel<>();
        this.context = context;
    }

    @Override
    public void pals_get_search_list(String type) {
        // mView is dereferenced here for the lifecycle transformer, so this must be called while
        // the view is attached.
        model.pals_get_search_list(context,type, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // The view can detach before the response arrives, so each callback checks
                        // it first.
                        if (mView != null) {
                            if (TextUtils.equals(getCode(response), "0")) {
                                // The TypeToken subclass keeps the generic element type at runtime
                                // for getObject; the cast is unchecked.
                                BaseListEntity<CategoryEntity> entity = (BaseListEntity<CategoryEntity>) getObject(response, new TypeToken<BaseListEntity<CategoryEntity>>() {
                                }.getType());
                                mView.pals_get_search_list(entity);
                            } else {
                                mView.pals_get_search_list(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.pals_get_search_list(null);
                        }
                    }
                });

    }
}
