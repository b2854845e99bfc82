/*
 * Connects the nearby screen's view to SquareNearbyModel and turns each server JSON reply into
 * either a view callback or an error signal. Both requests are tied to the view's lifecycle
 * through mView.bindLifecycle(), and a reply counts as success only when getCode returns "0". The
 * search reports a bad reply code or unparseable JSON to the view as error 2 and any other
 * throwable as error 1. The follow request shows the server message as a toast instead.
 */
package com.calvonex.petsns.main.tab3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class SquareNearbyPresenter extends SquareNearbyContract.Presenter {

    private Context context;
    private SquareNearbyModel model;

    public SquareNearbyPresenter(Context context) {
        this.context = context;
        // The model is created with its raw type, so the generics of its transformer and listener
        // are unchecked.
        this.model = new SquareNearbyModel();
    }

    @Override
    public void user_get_vicinity_user_list(String keyword, String age_min, String age_max,
                                            String height_min, String height_max, String weight_min, String weight_max,
                                            String career, String is_online, String is_most_popular, String is_real_head,
                                            String is_new_user, String page_no, String sex) {
        // mView.bindLifecycle() is evaluated when this is called, so mView must already be set.
        // The callbacks below check it for null again before using it.
        model.user_get_vicinity_user_list(context, keyword, age_min, age_max, height_min, height_max,
                weight_min, weight_max, career, is_online, is_most_popular, is_real_head, is_new_user, page_no, sex, mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        if (mView != null && TextUtils.equals(getCode(json), "0")) {
                            // The TypeToken keeps SquareNearbyEntity as the element type, so Gson
                            // builds the list items as that class rather than as generic maps.
                            BaseListEntity entity = (BaseListEntity) getObject(json, new TypeToken<BaseListEntity<SquareNearbyEntity>>() {
                            }.getType());
                            mView.user_get_vicinity_user_list(entity);
                        } else if (mView != null) {
                            mView.getError(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView != null) {
                            // Code 2 marks a data problem (malformed JSON); code 1 covers every
                            // other throwable.
                            if (t instanceof JsonSyntaxException) {
                                mView.getError(2);
                            } else {
                                mView.getError(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void user_create_fans_data(String to_user_id) {
        model.user_create_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    mView.user_create_fans_data();
                } else {
                    // This branch runs both for a code other than "0" and when mView is null, so
                    // the toast can appear even with no view attached.
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
