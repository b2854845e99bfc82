/*
 * Turns the view's requests into model calls and maps each raw string response back onto a view
 * callback. Each request takes its lifecycle transformer from the view when it starts. Each list
 * callback checks that the view is still attached before it uses it. A response code of "0" means
 * success; the list response is then parsed into a BaseListEntity of message entities.
 */
package com.calvonex.petsns.main.tab2.myActivities.message;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.MyActivitiesMessageEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class MyActivitiesMessagePresenter extends MyActivitiesMessageContract.Presenter {

    private Context context;
    /**
     * The model is created without a type argument, so its transformer parameters take any type.
     */
    private MyActivitiesMessageModel model = new MyActivitiesMessageModel();

    public MyActivitiesMessagePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_message_list(String page_no) {
        model.pals_get_message_list(context, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if(mView == null) return;
                if (TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity entity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<MyActivitiesMessageEntity>>(){}.getType());
                    mView.pals_get_message_list(entity);
                } else {
                    // A non-zero response code is reported as type 2, which shows the no-data
                    // state on page 1.
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null) return;
                // A parse failure is reported as type 2 like a bad response, and every other error
                // as type 1, the network state.
                if(e instanceof JsonSyntaxException) {
                    mView.getError(2);
                } else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void pals_delete_message_data(final String id) {
        model.pals_delete_message_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Passing the id back lets the view tell the mark-all case ("0") from a single
                // message; in every other case the response's message is shown as a toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.pals_delete_message_data(id);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {}
        });
    }
}
