/*
 * Turns view requests into model calls and maps raw string responses back to the view. A response
 * whose code is "0" counts as success. For the list, that response is parsed into a BaseListEntity
 * of SquareNearbyEntity items and handed over; otherwise the view gets an error code. mView must
 * be attached when a request starts, since bindLifecycle is read from it then. Callbacks check it
 * again because it may be gone by the time the response arrives.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PrivacyInteractionUnLookPresenter extends PrivacyInteractionUnLookContract.Presenter {

    private PrivacyInteractionUnLookModel model;
    private Context context;

    public PrivacyInteractionUnLookPresenter(Context context){
        this.context = context;
        model = new PrivacyInteractionUnLookModel();
    }

    @Override
    public void user_get_notsee_list(String pageNo) {
        model.user_get_notsee_list(context, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null){
                    return;
                }

                if(TextUtils.equals(getCode(s),"0")){
                    BaseListEntity<SquareNearbyEntity> baseListEntity = (BaseListEntity<SquareNearbyEntity>) getObject(s,new TypeToken<BaseListEntity<SquareNearbyEntity>>(){}.getType());
                    mView.user_get_notsee_list(baseListEntity);
                }else {
                  // Error code 2 means the server answered with a non-zero code; a JSON parse
                  // failure below also maps to 2, while any other failure maps to 1.
                  mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){
                  return;
                }
                if(e instanceof JsonSyntaxException){
                  mView.getError(2);
                }else {
                  mView.getError(1);
                }
            }
        });
    }

    @Override
    public void user_delete_notsee_data(String to_user_id) {
        model.user_delete_notsee_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Otherwise the server's message is shown as a short toast instead of notifying
                // the view.
                if(mView != null && TextUtils.equals(getCode(s),"0")){
                    mView.user_delete_notsee_data();
                }else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
