/*
 * Connects the apply screen's view to GroupManageApplyModel. Each method passes the view's
 * lifecycle transformer and a listener that receives the raw response string. A response counts as
 * success only when getCode returns "0". The list is then decoded into a BaseListEntity of
 * GroupInfoUserEntity, or the approve or refuse callback fires. The success branches check mView
 * for null before calling back.
 */
package com.calvonex.petsns.module.chat.group.info.manage.apply;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupManageApplyPresenter extends GroupManageApplyContract.Presenter {

    /**
     * Raw type, so the transformer from bindLifecycle is accepted for any response type.
     */
    private GroupManageApplyModel model;
    private Context context;

    public GroupManageApplyPresenter(Context context) {
        this.model = new GroupManageApplyModel();
        this.context = context;
    }

    /**
     * 申请列表
     *
     * @param group_id
     * @param is_apply
     * @param keyword
     */
    @Override
    public void group_get_user_list(String group_id, String is_apply, String keyword) {
        // mView must be attached when this is called, because bindLifecycle is read from it before
        // the request starts.
        model.group_get_user_list(context, group_id, is_apply, keyword, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
                if (mView==null)return;
                // A parse failure is reported as 2, the same as a non-"0" code in onNext, and
                // every other failure is reported as 1.
                if(e instanceof JsonSyntaxException){
                    mView.getError(2);
                }else{
                    mView.getError(1);
                }
            }
            @Override
            public void onNext(String response) {
                // The code is checked before decoding, so an error reply is never parsed as a
                // list.
                if ((mView != null) && TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity<GroupInfoUserEntity> baseListEntity = getObject(response, new TypeToken<BaseListEntity<GroupInfoUserEntity>>() {
                    }.getType());
                    mView.group_get_user_list(baseListEntity);
                } else if (mView != null) {
                    mView.getError(2);
                }
            }
        });
    }

    /**
     * 同意加群申请
     *
     * @param group_id
     * @param user_ids
     */
    @Override
    public void group_update_join_data(String group_id, String user_ids, boolean is_all) {
        // is_all is captured by the listener and only echoed to the view on success.
        model.group_update_join_data(context, group_id, user_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String response) {
                if ((mView != null) && TextUtils.equals(getCode(response), "0")) {
                    mView.group_update_join_data(is_all);
                } else {
                    // Reached both for a non-"0" code and when the view is already gone, so the
                    // server message is shown as a toast either way.
                    ToastUtil.showShortToast(getMessage(response));
                }
            }
        });
    }

    /**
     * 拒绝加群申请
     * @param group_id
     * @param user_ids
     */
    @Override
    public void group_refuse_join_data(String group_id, String user_ids) {
        // Unlike the list call, failures in onError produce no view callback or toast.
        model.group_refuse_join_data(context, group_id, user_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String response) {
                if ((mView != null) && TextUtils.equals(getCode(response), "0")) {
                    mView.group_refuse_join_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }
        });
    }
}
