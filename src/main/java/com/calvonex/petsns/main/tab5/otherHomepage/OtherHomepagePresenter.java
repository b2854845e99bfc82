/*
 * Runs the homepage requests through OtherHomepageModel and turns each raw JSON string response
 * into a call on the view. A response counts as success only when its code is "0". The profile
 * result is parsed into a UserEntity, and the list result into a BaseListEntity of PostListEntity.
 * The view must be attached before either request starts, because its bindLifecycle is read
 * without a null check.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;

public class OtherHomepagePresenter extends OtherHomepageContract.Presenter {

    private Context context;
    private OtherHomepageModel model;

    public OtherHomepagePresenter(Context context) {
        model = new OtherHomepageModel();
        this.context = context;
    }

    @Override
    public void user_get_user_data(String user_id) {
        model.user_get_user_data(context, user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs both a view and code "0". Any other case shows the response's
                // message as a short toast instead of reaching the view.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    UserEntity userEntity = LDJsonHelper.getDataObject(response, UserEntity.class);
                    mView.user_get_user_data(userEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        });
    }

    @Override
    public void pals_get_list(String type, String lat/*纬度*/, String lon/*经度*/, String modify_second, String is_my, String user_id, String pagenumber) {
        model.pals_get_list(context, type, lat, lon, modify_second, is_my, user_id, pagenumber, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // The anonymous TypeToken subclass captures BaseListEntity<PostListEntity>
                        // as a full generic Type for getObject.
                        BaseListEntity<PostListEntity> baseEntity = (BaseListEntity<PostListEntity>) getObject(response, new TypeToken<BaseListEntity<PostListEntity>>() {
                        }.getType());
                        mView.pals_get_list(baseEntity);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Example: a body that is not valid JSON raises JsonSyntaxException and maps
                    // to 2, the same code as a non-zero response. Any other failure, such as a
                    // network error, maps to 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }

        });
    }
}
