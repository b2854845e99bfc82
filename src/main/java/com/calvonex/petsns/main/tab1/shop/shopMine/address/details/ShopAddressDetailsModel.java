/*
 * Sends the three address requests, load by id, create and update, through BaseModel.subscribe.
 * Each method puts its parameters plus the current app_user_id into a name-value list used only to
 * build the request URL with Api.getUrl. It then passes the same values again as separate
 * arguments to the matching API service method. Results go to the given ObserverResponseListener,
 * with the caller's transformer applied to the stream.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address.details;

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
 * T is the element type of the stream that the caller's transformer works on.
 */
public class ShopAddressDetailsModel<T> extends BaseModel {

    //地址详情
    public void address_get_data(Context context, String id, ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        // id and app_user_id go into the URL list here and are sent again as separate arguments,
        // so a change to one must be made in both places.
        List<NameValuePair> postData = new ArrayList<>();
        postData.add(new BasicNameValuePair("id", id));
        postData.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // Both flags are false here, while create and update pass true for the first one, so this
        // request differs from them only in that flag.
        subscribe(context, Api.getApiService().address_get_data(Api.getUrl(Api.WsMethod.address_get_data, postData), id, App.getAppUserId()), responseListener, transformer, false, false, "");

    }

    //创建收货地址
    public void address_create_data(Context context, String name, String phone, String province, String city, String area, String address, String is_default, ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> postData = new ArrayList<>();
        postData.add(new BasicNameValuePair("name", name));
        postData.add(new BasicNameValuePair("phone", phone));
        postData.add(new BasicNameValuePair("province", province));
        postData.add(new BasicNameValuePair("city", city));
        postData.add(new BasicNameValuePair("area", area));
        postData.add(new BasicNameValuePair("address", address));
        postData.add(new BasicNameValuePair("is_default", is_default));
        // app_user_id is read from App at call time rather than passed in by the presenter.
        postData.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().address_create_data(Api.getUrl(Api.WsMethod.address_create_data, postData), name, phone, province, city, area, address, is_default, App.getAppUserId()), responseListener, transformer, true, false, "");

    }

    //编辑收货地址
    public void address_update_data(Context context, String id, String name, String phone, String province, String city, String area, String address, String is_default, ObservableTransformer<T, T> transformer, ObserverResponseListener responseListener) {
        List<NameValuePair> postData = new ArrayList<>();
        // Same list as create with id in front; the id selects the record to change.
        postData.add(new BasicNameValuePair("id", id));
        postData.add(new BasicNameValuePair("name", name));
        postData.add(new BasicNameValuePair("phone", phone));
        postData.add(new BasicNameValuePair("province", province));
        postData.add(new BasicNameValuePair("city", city));
        postData.add(new BasicNameValuePair("area", area));
        postData.add(new BasicNameValuePair("address", address));
        postData.add(new BasicNameValuePair("is_default", is_default));
        postData.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        subscribe(context, Api.getApiService().address_update_data(Api.getUrl(Api.WsMethod.address_update_data, postData), id, name, phone, province, city, area, address, is_default, App.getAppUserId()), responseListener, transformer, true, false, "");

    }
}
