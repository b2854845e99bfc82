/*
 * Connects the picker's view to its model and turns raw responses into view callbacks. The
 * constructor creates its own model and keeps the context for the request. pals_get_category_list
 * passes the view's lifecycle transformer and a listener to the model. On code "0" the listener
 * parses the response into a BaseListEntity of PostCategoryEntity. Any other code and any error
 * are delivered to the view as null.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostCategoryEntity;

/**
 * PostSelectTypePresenter管理类，处理model和UI之间的数据交互
 */
public class PostSelectTypePresenter extends PostSelectTypeContract.Presenter {

    private PostSelectTypeModel model;
    private Context context;

    public PostSelectTypePresenter(Context context) {
        this.model = new PostSelectTypeModel();
        this.context = context;
    }

    @Override
    public void pals_get_category_list() {
        // mView.bindLifecycle() is read with no null check, so a view must be attached when this
        // method is called.
        model.pals_get_category_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // If the view was detached before the response arrived, the result is dropped.
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The TypeToken keeps the generic element type, so the list items
                        // deserialize as PostCategoryEntity rather than untyped maps.
                        BaseListEntity entity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<PostCategoryEntity>>() {
                        }.getType());
                        mView.pals_get_category_list(entity);
                    }else {
                        // A non-"0" code is passed on as null, which the activity shows as the
                        // category failure toast.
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
}
