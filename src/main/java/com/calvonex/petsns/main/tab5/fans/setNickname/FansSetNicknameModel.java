/*
 * Builds the request that updates the current user's remark for another user. It sends the target
 * id, the remark and the current user's id both as URL values and as service arguments, then
 * subscribes through BaseModel.
 */
package com.calvonex.petsns.main.tab5.fans.setNickname;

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

public class FansSetNicknameModel<T> extends BaseModel{

    public FansSetNicknameModel() {

    }

    /** 用户更新和关注用户之间的备注 */
    public void user_remark_fans_data(Context context, String to_user_id, String remark, ObservableTransformer<T,T> transformer, ObserverResponseListener observerResponseListener) {
        // An empty remark is still sent as a value; no check is made here.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("remark", remark));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        subscribe(context, Api.getApiService().user_remark_fans_data(Api.getUrl(Api.WsMethod.user_remark_fans_data, params),
                to_user_id, remark, App.getAppUserId()), observerResponseListener, transformer, false, false, "");
    }
}
