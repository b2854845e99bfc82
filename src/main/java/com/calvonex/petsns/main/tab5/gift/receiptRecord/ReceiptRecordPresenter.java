/*
 * Requests one page of received-gift records through ReceiptRecordModel and turns the raw JSON
 * string into either a parsed list for the view or an error code. A response whose code field is
 * "0" is parsed into BaseListEntity<GiftGiveEntity> and passed to the view. Other codes and JSON
 * syntax errors both report error 2, and any other failure reports error 1.
 */
package com.calvonex.petsns.main.tab5.gift.receiptRecord;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GiftGiveEntity;

public class ReceiptRecordPresenter extends ReceiptRecordContract.Presenter {

    private Context context;
    private ReceiptRecordModel model;

    public ReceiptRecordPresenter(Context context) {
        this.model = new ReceiptRecordModel();
        this.context = context;
    }

    @Override
    public void gift_get_receive_list(String actie_type, String pageNum) {
        // Both callbacks check mView before using it, since the view can be detached by the time
        // the response or error arrives.
        model.gift_get_receive_list(context, actie_type, pageNum, mView.bindLifecycle(), new ObserverResponseListener<String>(){
            @Override
            public void onNext(@NonNull String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        BaseListEntity<GiftGiveEntity> data = getObject(response, new TypeToken<BaseListEntity<GiftGiveEntity>>(){}.getType());
                        mView.gift_get_receive_list(data);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView != null) {
                    // Malformed JSON is reported with the same code as a non-zero response code,
                    // keeping parse problems apart from the remaining failures, which use 1.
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
