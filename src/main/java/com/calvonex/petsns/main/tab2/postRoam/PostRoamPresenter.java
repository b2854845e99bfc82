/*
 * Loads the post category list through PostRoamModel and delivers it to the contract's view. A
 * response whose code is "0" is parsed into a BaseListEntity of PostCategoryEntity; any other code
 * and any error deliver null, so the view handles failure through that one method.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostCategoryEntity;

public class PostRoamPresenter extends PostRoamContract.Presenter {
    /**
     * Built per presenter; the context given to the constructor is passed to every request.
     */
    private PostRoamModel model = new PostRoamModel();
    private Context context;
    public PostRoamPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_category_list() {
        model.pals_get_category_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String entity) {
                // mView can be gone by the time the response arrives, so nothing is delivered
                // then.
                if (mView != null) {
                    if (TextUtils.equals(getCode(entity), "0")) {
                        // The TypeToken keeps the generic element type, so Gson can build
                        // PostCategoryEntity items instead of untyped maps.
                        BaseListEntity<PostCategoryEntity> entityBaseListEntity = (BaseListEntity<PostCategoryEntity>) getObject(entity,
                                new TypeToken<BaseListEntity<PostCategoryEntity>>() {
                                }.getType());
                        mView.pals_get_category_list(entityBaseListEntity);
                    } else {
                        mView.pals_get_category_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view the same way as a non-zero code, as a null list.
                if (mView != null)
                    mView.pals_get_category_list(null);
            }
        });
    }

}
