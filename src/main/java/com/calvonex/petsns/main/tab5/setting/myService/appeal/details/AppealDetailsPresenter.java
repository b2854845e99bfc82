/*
 * Loads one penalty record through AppealDetailsModel and turns the string response into a single
 * call to the view's setting_get_punish_data. Code "0" delivers the entity parsed from the
 * response's data part. Any other code delivers null and shows the server message as a short
 * toast, and a thrown error also delivers null.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.AppealEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AppealDetailsPresenter extends AppealDetailsContract.Presenter {

    private Context context;
    private AppealDetailsModel model;

    public AppealDetailsPresenter(Context context) {
        model = new AppealDetailsModel<>();
        this.context = context;
    }

    @Override
    public void setting_get_punish_data(String id) {
        // bindLifecycle is called on mView directly, so the view must be attached when this runs.
        model.setting_get_punish_data(context, id, mView.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode((String) response), "0")) {
                        // Only the data section returned by getData is parsed into AppealEntity,
                        // not the whole response.
                        AppealEntity entity = new Gson().fromJson(getData((String) response), AppealEntity.class);
                        mView.setting_get_punish_data(entity);
                    }else{
                        mView.setting_get_punish_data(null);
                        ToastUtil.showShortToast(getMessage((String) response));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Delivering null makes the activity finish instead of showing an empty record.
                mView.setting_get_punish_data(null);
            }
        });
    }
}
