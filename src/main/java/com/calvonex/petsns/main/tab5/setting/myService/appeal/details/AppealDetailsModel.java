/*
 * Builds the detail request for one penalty id and the current app user. It hands that request to
 * the base model's subscribe along with the lifecycle transformer and the observer.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.details;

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

public class AppealDetailsModel<T> extends BaseModel {

  /**
   * 获取我的处罚详情
   */
  public void setting_get_punish_data(Context context, String id, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener observer) {
    // The id and the user id go into the parameter list given to Api.getUrl and are also passed
    // directly to the service method.
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("id", id));
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
    subscribe(context,
            Api.getApiService().setting_get_punish_data(Api.getUrl(Api.WsMethod.setting_get_punish_data, params), id, App.getAppUserId()),
            observer, bindLifecycle, false, false, "");
  }
}
