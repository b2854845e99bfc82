/*
 * Requests a category's details and a filtered page of posts through PostTypeModel, then turns
 * each string response into an entity for the view. Both requests are bound to the view's
 * lifecycle transformer, and every callback first checks that mView is still attached. A response
 * code of "0" counts as success. On failure the category request shows a toast with the server
 * message or exception text and passes null. The list request reports error type 2 for a non-zero
 * code or a JSON parse failure, and type 1 for any other error.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;
import com.calvonex.petsns.entity.PostListEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostTypePresenter extends PostTypeContract.Presenter {
    private PostTypeModel model;
    private Context context;

    public PostTypePresenter(Context context) {
        model = new PostTypeModel<>();
        this.context = context;
    }

    @Override
    public void pals_get_category_data(String category_id) {
        // The view's lifecycle transformer is read here, outside the callbacks' null checks, so
        // the view must be attached when this method is called.
        model.pals_get_category_data(context, category_id, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(response), "0")) {
                                // Gson parses only the part of the response returned by getData
                                // into PostCategoryDetailsEntity.
                                PostCategoryDetailsEntity entity = new Gson().fromJson(getData(response), PostCategoryDetailsEntity.class);
                                mView.pals_get_category_data(entity);
                            } else {
                                ToastUtil.showShortToast(getMessage(response));
                                // The view is still called on failure, with null in place of the
                                // entity, so both outcomes end in the same view method.
                                mView.pals_get_category_data(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            ToastUtil.showShortToast(e.getMessage());
                            mView.pals_get_category_data(null);
                        }
                    }
                });
    }

    @Override
    public void pals_get_list(String category_id, String page, String sex, String pet_id, String userId, String labels, String keyword, String city, String to_user_id,
                              String sort_type, String collect, String parise, String concern, String is_vip,
                              String vip, String vip_id, String lat, String lon, String province, String district) {
        model.pals_get_list(context,category_id, page, sex, pet_id, userId, labels, keyword, city,to_user_id,
                sort_type, collect, parise, concern, is_vip, vip, vip_id, lat, lon, province, district,
                mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(response), "0")) {
                                // The anonymous TypeToken subclass keeps the generic type
                                // BaseListEntity<PostListEntity> at runtime for getObject; the
                                // cast is unchecked.
                                BaseListEntity<PostListEntity> entity = (BaseListEntity<PostListEntity>) getObject(response, new TypeToken<BaseListEntity<PostListEntity>>() {
                                }.getType());
                                mView.pals_get_list(entity);
                            } else {
                                mView.getError(2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // A JSON syntax error gets the same type 2 as a non-zero response
                            // code, which separates bad or rejected data from every other
                            // throwable, which gets type 1.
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
