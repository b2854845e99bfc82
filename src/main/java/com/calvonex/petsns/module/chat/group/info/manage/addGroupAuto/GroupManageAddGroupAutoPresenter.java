/*
 * Passes requests from the screen to the model and turns the string responses into view callbacks.
 * A response whose code is "0" counts as success. Other codes show the response message as a
 * toast. A load failure of any kind reports null to the view. Every callback checks that a view is
 * still attached before it is used.
 */
package com.calvonex.petsns.module.chat.group.info.manage.addGroupAuto;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupManageAddGroupAutoPresenter extends GroupManageAddGroupAutoContract.Presenter {
    private Context context;
    private GroupManageAddGroupAutoModel model = new GroupManageAddGroupAutoModel();

    public GroupManageAddGroupAutoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void group_get_data(String group_id) {
        // mView.bindLifecycle() runs when the request starts, so a view must be attached at call
        // time.
        model.group_get_data(context, group_id,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // The data part of the response is parsed with Gson into a
                        // GroupInfoEntity.
                        GroupInfoEntity bean = new Gson().fromJson(getData(s), GroupInfoEntity.class);
                        mView.group_get_data(bean);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                        // Reports null so the view keeps its default state.
                        mView.group_get_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A transport error is also reported as null.
                    mView.group_get_data(null);
                }
            }
        });
    }

    @Override
    public void group_update_data(String group_id,String is_automatic,String auto_sex,String auto_min_age,String auto_max_age,String auto_realuser,String auto_vipuser,String is_top) {
        model.group_update_data(context, group_id,is_automatic,auto_sex,auto_min_age,auto_max_age,auto_realuser,auto_vipuser,is_top,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // Only this path lets the view close the screen.
                        mView.group_update_data();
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
}
