/*
 * Runs the group-info screen's requests through GroupInfoModel and reports each outcome to the
 * attached view. Every method reads mView.bindLifecycle() when it is called, so a view must be
 * attached first. Callbacks check mView again, since the view may have detached by the time the
 * reply arrives. While the view is attached, a failed load, member list or update still calls back
 * with null, an error number or "1", whereas a failed destroy shows only a toast or nothing. A
 * server reply counts as successful only when its code is "0".
 */
package com.calvonex.petsns.module.chat.group.info;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoEntity;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupInfoPresenter extends GroupInfoContract.Presenter {
    private GroupInfoModel model;
    private Context context;

    public GroupInfoPresenter(Context context) {
        model = new GroupInfoModel();
        this.context = context;
    }

    @Override
    public void group_get_data(String group_id) {
        model.group_get_data(context, group_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        Gson gson = new Gson();
                        GroupInfoEntity groupInfoEntity = gson.fromJson(getData(s), GroupInfoEntity.class);
                        mView.group_get_data(groupInfoEntity);
                    } else {
                        ToastUtil.showShortToast(getMessage(s));
                        // A refused load still calls the view, with null, right after the toast,
                        // so the view must handle a null entity.
                        mView.group_get_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A request error also yields null, so the view cannot tell a server refusal
                    // from a failed request.
                    mView.group_get_data(null);
                }
            }
        });
    }

    @Override
    public void group_get_user_list(String groupId, String isApply, String keyword) {
        model.group_get_user_list(context, groupId, isApply, keyword, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseListEntity<GroupInfoUserEntity>, so Gson builds the list elements as
                        // GroupInfoUserEntity rather than generic maps.
                        BaseListEntity<GroupInfoUserEntity> baseListEntity = (BaseListEntity) getObject(s, new TypeToken<BaseListEntity<GroupInfoUserEntity>>() {}.getType());
                        mView.group_get_user_list(baseListEntity);
                    } else {
                        // A non-zero code is reported as error type 2, the same type as a JSON
                        // syntax failure.
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Type 2 marks a reply that could not be parsed as JSON, and any other
                    // throwable becomes type 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void group_destroy_group(String groupId) {
        model.group_destroy_group(context, groupId, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // As in the upload call, a detached view combined with a "0" code falls to the
                // else branch and shows the reply's message.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.group_destroy_group();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            // Request errors are ignored, so the view is not told that the delete failed.
            @Override
            public void onError(Throwable e) {
            }
        });
    }


    //0成功，1失败
    @Override
    public void group_update_data(String id, String isAutomatic, String autoSex, String autoMinAge, String autoMaxAge, String autoRealuser, String autoVipuser, String isTop) {
        model.group_update_data(context, id, isAutomatic, autoSex, autoMinAge, autoMaxAge, autoRealuser, autoVipuser, isTop, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // getCode(s) is always "0" in this branch. Any other server code, and a
                        // request error, reach the view as "1".
                        mView.group_update_data(getCode(s));
                    } else {
                        mView.group_update_data("1");
                        ToastUtil.showShortToast(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A request error reports "1" with no toast, unlike a refused reply, which
                    // also shows the server's message.
                    mView.group_update_data("1");
                }
            }
        });
    }
}
