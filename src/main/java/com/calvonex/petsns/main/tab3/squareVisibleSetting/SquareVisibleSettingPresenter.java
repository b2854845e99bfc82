/*
 * Connects the visibility screen to its model: each request goes through SquareVisibleSettingModel
 * with the view's lifecycle transformer, and each reply, a raw response string, is checked for
 * code "0" before the view is told. A failed load reaches the view as a null entity, while a
 * rejected update only shows the server's message.
 */
package com.calvonex.petsns.main.tab3.squareVisibleSetting;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * 日记可见范围 SquareVisibleSettingPresenter
 */
public class SquareVisibleSettingPresenter extends SquareVisibleSettingContract.Presenter {
    /**
     * Raw type, created once in the constructor and used for both requests.
     */
    private SquareVisibleSettingModel model;
    private Context context;

    public SquareVisibleSettingPresenter(Context context) {
        model = new SquareVisibleSettingModel();
        this.context = context;
    }

    /**
     * 获取动态 瞬间详情
     *
     * @param id
     */
    @Override
    public void trends_get_data(String id) {
        // mView.bindLifecycle() is read when the call is made, so the view must be attached by
        // then; the reply checks mView again because the view may be detached by the time it
        // arrives.
        model.trends_get_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    // Code "0" means success; getData's payload is then parsed by Gson into
                    // SquareDetailsEntity.
                    if (TextUtils.equals(getCode(s), "0")) {
                        // success
                        SquareDetailsEntity entity = new Gson().fromJson(getData(s), SquareDetailsEntity.class);
                        mView.trends_get_data(entity);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                        // Passing null leaves the view's details unset, so its confirm stays
                        // inactive.
                        mView.trends_get_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The exception's message is shown as is, then the view gets null, the same as
                    // for a rejected reply.
                    ToastUtil.showShortToast(e.getMessage());
                    mView.trends_get_data(null);
                }
            }
        });

    }

    /**
     * 日记可见范围设置
     *
     * @param id
     * @param title
     * @param pic_url
     * @param type
     * @param address
     * @param comment_type
     * @param user_ids
     * @param province
     * @param city
     * @param area
     */
    @Override
    public void trends_update_data(String id, String title, String pic_url, String type, String address, String comment_type, String user_ids, String province, String city, String area) {
        model.trends_update_data(context, id, title, pic_url, type, address, comment_type, user_ids, province, city, area, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // success
                        mView.trends_update_data();
                    } else {
                        // On a non-zero code the screen stays open with its selection, so the user
                        // can confirm again.
                        ToastUtil.showShortToast(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
