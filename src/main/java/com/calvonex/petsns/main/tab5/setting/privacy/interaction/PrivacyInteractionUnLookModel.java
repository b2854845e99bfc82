/*
 * Issues the two network requests behind the screen through BaseModel.subscribe: one fetches a
 * page of the user's list, the other deletes one entry by target user id. Each method builds
 * name-value pairs only to form the request URL via Api.getUrl. It then passes the same values
 * again as separate service arguments, with the current user id taken from App.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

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

public class PrivacyInteractionUnLookModel<T> extends BaseModel {

  public void user_get_notsee_list(Context context, String pageNO,ObservableTransformer<T,T> transformer,ObserverResponseListener responseListener){
    List<NameValuePair> params = new ArrayList<>();

    params.add(new BasicNameValuePair("page_no",pageNO));
    // Page size is fixed at 20 and must match the literal "20" passed to the service call below.
    params.add(new BasicNameValuePair("page_size","20"));
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

    // The transformer comes from the view's bindLifecycle, and the listener receives the raw
    // response string.
    subscribe(context, Api.getApiService().user_get_notsee_list(Api.getUrl(Api.WsMethod.user_get_notsee_list,params),pageNO,"20",App.getAppUserId()),responseListener,transformer,false, false, "");
  }

  public void user_delete_notsee_data(Context context,String toUser,ObservableTransformer<T,T> transformer,ObserverResponseListener responseListener){
    List<NameValuePair> params = new ArrayList<>();

    params.add(new BasicNameValuePair("to_user_id",toUser));
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

    subscribe(context, Api.getApiService().user_delete_notsee_data(Api.getUrl(Api.WsMethod.user_delete_notsee_data,params),toUser,App.getAppUserId()),responseListener,transformer,false, false, "");
  }


}
