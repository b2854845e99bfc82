/*
 * Builds the penalty-list request for one page of 20 entries for the current app user. It then
 * hands that request to the base model's subscribe together with the caller's lifecycle
 * transformer and observer.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal;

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

public class AppealModel<T> extends BaseModel {

  /**
   * 获取我的处罚列表
   */
  public void setting_get_punish_list(Context context, String page_no, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener observer) {
    // The same page_no, page size and user id go into the parameter list given to Api.getUrl and
    // are also passed as separate arguments to the service call.
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("page_no", page_no));
    // The page size is fixed at 20 here and must match the literal "20" passed to the service
    // method below.
    params.add(new BasicNameValuePair("page_size", "20"));
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
    subscribe(context,
            Api.getApiService().setting_get_punish_list(Api.getUrl(Api.WsMethod.setting_get_punish_list, params), page_no, "20", App.getAppUserId()),
            observer, bindLifecycle, false, false, "");
  }
}
