/*
 * Sends a new group's details or a file-upload request through GroupAddModel and turns each JSON
 * reply into an entity for the view. Both methods read mView.bindLifecycle() when they are called,
 * so a view must be attached before either runs. When a reply's code is "0", its data part is
 * parsed with Gson and passed to the view callback of the same name. Any other code only shows the
 * reply's message as a short toast, and request errors are dropped without telling the view.
 */
package com.calvonex.petsns.module.chat.group;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupAddPresenter extends GroupAddContract.Presenter {

    private GroupAddModel model;
    private Context context;

    public GroupAddPresenter(Context context) {
        model = new GroupAddModel();
        this.context = context;
    }

    @Override
    public void group_create_data(String name, String icon, String intro, String category, String city, String lat, String lng, String isPublic, String maxUsers, String tag1, String tag2, String remark) {
        model.group_create_data(context, name, icon, intro, category, city, lat, lng, isPublic, maxUsers, tag1, tag2, remark, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    // Only code "0" counts as success here, and the view's group_create_data
                    // receives the parsed CategoryEntity.
                    if (TextUtils.equals(getCode(s), "0")) {
                        Gson gson = new Gson();
                        CategoryEntity categoryEntity = gson.fromJson(getData(s), CategoryEntity.class);
                        mView.group_create_data(categoryEntity);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void files_upload(String type) {
        model.files_upload(context, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The null check and the code check share one condition, so when mView is null the
                // else branch runs and the toast still shows.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    Gson gson = new Gson();
                    UploadEntity uploadEntity = gson.fromJson(getData(s), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
