/*
 * Connects the edit-members view to GroupEditUserModel and turns raw response strings into view
 * callbacks. For a list request, a code "0" response is parsed into a BaseListEntity of
 * GroupInfoUserEntity and handed to the view; any other code reports error flag 2. A JSON syntax
 * failure also reports 2, and any other failure reports 1. For a delete request, code "0" notifies
 * the view and any other outcome toasts the response message.
 */
package com.calvonex.petsns.module.chat.group.info.editUser;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GroupEditUserPresenter extends GroupEditUserContract.Presenter {
    private Context context;
    /**
     * One model instance serves every request made by this presenter.
     */
    private GroupEditUserModel model = new GroupEditUserModel();

    public GroupEditUserPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void group_get_user_list(String group_id,String is_apply,String keyWord) {
        // mView.bindLifecycle() is read when the request starts, so a view must be attached before
        // this method is called.
        model.group_get_user_list(context, group_id, is_apply,keyWord,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The answer can arrive after the view has been detached; in that case it is
                // dropped here.
                if (mView==null)return;
                if (TextUtils.equals(getCode(response),"0")){
                    // The anonymous TypeToken subclass keeps the generic type
                    // BaseListEntity<GroupInfoUserEntity> available at runtime, so the parser
                    // knows the element type.
                    BaseListEntity baseListEntity = (BaseListEntity) getObject(response,new TypeToken<BaseListEntity<GroupInfoUserEntity>>() {}.getType());
                    mView.group_get_user_list(baseListEntity);
                }else{
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView!=null){
                    // A JsonSyntaxException means a body arrived but could not be parsed, so it is
                    // reported like a bad response (2) rather than a failed request (1).
                    if (e instanceof JsonSyntaxException){
                        mView.getError(2);
                    }else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void group_delete_join_data(String group_id, String user_ids) {
        model.group_delete_join_data(context, group_id, user_ids,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Success needs an attached view and code "0"; in every other case the response
                // message is shown as a toast.
                if (mView!=null && TextUtils.equals(getCode(response),"0")){
                    mView.group_delete_join_data();
                }else{
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
