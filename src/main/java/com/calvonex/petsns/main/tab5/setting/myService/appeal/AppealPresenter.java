/*
 * Requests one page of penalties through AppealModel and turns the raw string response into calls
 * on the view. A response with code "0" is parsed as BaseListEntity<AppealEntity> and delivered.
 * Any other code, and any thrown error, becomes getError with a state number.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.AppealEntity;

public class AppealPresenter extends AppealContract.Presenter {

    private Context context;
    private AppealModel model;

    public AppealPresenter(Context context) {
        model = new AppealModel<>();
        this.context = context;
    }

    @Override
    public void setting_get_punish_list(String page_no) {
        // bindLifecycle is called on mView straight away, so the view must be attached before this
        // method runs.
        model.setting_get_punish_list(context, page_no, mView.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                // The mView checks skip the callback when the view has been detached before the
                // response arrives.
                if (mView != null && TextUtils.equals(getCode((String) response), "0")) {
                    BaseListEntity listData = (BaseListEntity) getObject((String) response, new TypeToken<BaseListEntity<AppealEntity>>(){}.getType());
                    mView.setting_get_punish_list(listData);
                }else if (mView != null) {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView != null){
                    // A JSON parse failure maps to 2, like a bad code, so the list shows the
                    // no-records panel; every other throwable maps to 1, the network-error panel.
                    if(e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    }else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
