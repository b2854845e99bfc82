/*
 * Turns the model's raw string reply into calls on the view. A reply with code "0" is parsed into
 * a BaseListEntity of TransactionRecordsEntity and passed on. Any other code, and a JSON syntax
 * error, become error 2, while other failures become error 1. Each callback checks mView first, so
 * nothing is sent to a detached view.
 */
package com.calvonex.petsns.main.tab5.setting.myService.transactionRecords;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.TransactionRecordsEntity;

import java.lang.reflect.Type;

public class TransactionRecordsPresenter extends TransactionRecordsContract.Presenter {

    /**
     * One model per presenter, used as a raw type, so the transformer and listener pass through
     * without generic checks.
     */
    private TransactionRecordsModel model = new TransactionRecordsModel();
    private Context context;

    public TransactionRecordsPresenter(Context context) {
        this.context = context;

    }

    @Override
    public void recharge_get_receive_list(String date, String page_no) {
        // bindLifecycle is called when the request starts, so mView must be attached at that
        // moment.
        model.recharge_get_receive_list(context, date, page_no, (mView.bindLifecycle()), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    String code = getCode(response);
                    if (TextUtils.equals(code, "0")) {
                        // The anonymous TypeToken subclass keeps the generic element type, which a
                        // class literal would lose, so list items parse as
                        // TransactionRecordsEntity.
                        Type type = new TypeToken<BaseListEntity<TransactionRecordsEntity>>() {
                        }.getType();
                        BaseListEntity result = (BaseListEntity) getObject(response, type);
                        mView.recharge_get_receive_list(result);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // Malformed JSON is shown as "no records" rather than as a network problem.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
