/*
 * Builds the request for the current user's voice list and hands it to the base model's subscribe
 * together with the lifecycle transformer and the result listener.
 */
package com.calvonex.petsns.main.tab5.setting.voice;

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
 * 声音设置
 */
public class VoiceSettingModel<T> extends BaseModel {

    public  void setting_get_voice_list(Context context, ObservableTransformer<T,T> transformer,ObserverResponseListener listener) {
        List<NameValuePair> parList = new ArrayList<>();
        // The user id goes both into the URL parameter list and, at the next step, as a separate
        // argument to the API call.
        parList.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // Api.getUrl builds the endpoint for this method name from the parameter list; the
        // response comes back through listener.
        subscribe(context,Api.getApiService().setting_get_voice_list(Api.getUrl(Api.WsMethod.setting_get_voice_list, parList),App.getAppUserId()),listener,transformer, false, false, "");
    }

}
