/*
 * Connects the member management view to GroupManageUserModel. Each request method forwards its
 * arguments together with the view's lifecycle transformer and a listener that reads the raw
 * response string. A response counts as success only when getCode returns "0". The member list
 * request parses the body into BaseListEntity<GroupInfoUserEntity> and reports failures through
 * getError: 2 for a nonzero code or bad JSON, and 1 for any other error. The four action requests
 * call the view on success, show the response message as a toast otherwise, and do nothing in
 * onError.
 */
package com.calvonex.petsns.module.chat.group.info.manage.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.reflect.Type;

import io.reactivex.annotations.NonNull;

public class GroupManageUserPresenter extends GroupManageUserContract.Presenter {
    /**
     * The model is created as a raw type, so its transformer type is unchecked.
     */
    private GroupManageUserModel model = new GroupManageUserModel();
    /**
     * This context is held for the presenter's lifetime and passed to every model call.
     */
    private Context context;

    public GroupManageUserPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void group_get_user_list(String group_id, String is_apply, String keyword) {
        // mView.bindLifecycle() is called before the request starts, so each request method needs
        // an attached view; the null checks inside the listener only cover a view detached while
        // the request runs.
        model.group_get_user_list(context, group_id, is_apply, keyword, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(@NonNull String result) {
                // The view may have detached between sending the request and getting the response.
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(result), "0")) {
                    // The anonymous TypeToken subclass captures the full generic type, so
                    // getObject receives BaseListEntity<GroupInfoUserEntity> rather than the
                    // erased type.
                    Type type = new TypeToken<BaseListEntity<GroupInfoUserEntity>>() {
                    }.getType();
                    BaseListEntity<GroupInfoUserEntity> object = getObject(result, type);
                    mView.group_get_user_list(object);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView == null) {
                    return;
                }
                // A JsonSyntaxException is reported as 2, the same as a nonzero code; any other
                // error is reported as 1.
                if(e instanceof JsonSyntaxException){
                    mView.getError(2);
                    return;
                }
                mView.getError(1);
            }
        });
    }

    @Override
    public void group_delete_join_data(String group_id, String user_ids, final int type) {
        model.group_delete_join_data(context, group_id, user_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(@NonNull String result) {
                // Success requires both an attached view and code "0"; anything else shows
                // getMessage(result) as a short toast.
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    // type is the value passed into this method, not something read from the
                    // response.
                    mView.group_delete_join_data(type);
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    @Override
    public void group_modify_admin(String group_id, String to_user_id, final String op_type) {
        model.group_modify_admin(context, group_id, to_user_id, op_type, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(@NonNull String result) {
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    // op_type is the value the caller sent, echoed back unchanged.
                    mView.group_modify_admin(op_type);
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    @Override
    public void group_forbid_send_msg(String group_id, String to_user_id, final String op_type) {
        model.group_forbid_send_msg(context, group_id, to_user_id, op_type, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(@NonNull String result) {
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    mView.group_forbid_send_msg(op_type);
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    @Override
    public void group_change_group_owner(String group_id, String to_user_id) {
        model.group_change_group_owner(context, group_id, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(@NonNull String result) {
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    // The response body is not parsed; the view only learns that the transfer
                    // succeeded.
                    mView.group_change_group_owner();
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

}
