/*
 * Builds the received-gifts request for one month and page, then subscribes to it through
 * BaseModel so the results reach the given listener.
 */
package com.calvonex.petsns.main.tab5.gift.receiptRecord;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * T is the stream item type that the caller's lifecycle transformer is applied to.
 */
public class ReceiptRecordModel<T> extends BaseModel {

    /**
     * 收到的礼物, 20 per page. The pairs feed Api.getUrl and the same values go to the service.
     */
    public void gift_get_receive_list(final Context context, final String date, final String page_no, final ObservableTransformer<T, T> trans, final ObserverResponseListener listener) {
        // The pairs repeat, in the same order, the four values passed to the service call below:
        // date, page_no, a fixed page size of "20" and the user id from App.getAppUserId.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("date", date));
        nameValuePairs.add(new BasicNameValuePair("page_no", page_no));
        nameValuePairs.add(new BasicNameValuePair("page_size", "20"));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The caller's trans and listener are handed to BaseModel.subscribe together with the
        // request.
        subscribe(context, Api.getApiService().gift_get_receive_list(Api.getUrl(Api.WsMethod.gift_get_receive_list, nameValuePairs), date, page_no, "20", App.getAppUserId()), listener, trans, false, false, "");
    }
}
