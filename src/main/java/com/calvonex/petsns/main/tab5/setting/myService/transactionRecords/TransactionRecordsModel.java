/*
 * Sends one page request for transaction records. The same date, page number, fixed page size of
 * 20 and current user id go into the parameter list for Api.getUrl and are also passed directly to
 * the service call. The base class's subscribe delivers the response to the listener, using the
 * caller's transformer.
 */
package com.calvonex.petsns.main.tab5.setting.myService.transactionRecords;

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

public class TransactionRecordsModel<T> extends BaseModel {

    public void recharge_get_receive_list(Context context, String date,String page_no, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("date",date));
        params.add(new BasicNameValuePair("page_no", page_no));
        params.add(new BasicNameValuePair("page_size", "20"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().recharge_get_receive_list(Api.getUrl(Api.WsMethod.recharge_get_receive_list, params),                 date,page_no,"20", App.getAppUserId()), listener, transformer, false, false, "");

    }

}
