/*
 * Builds the requests for the chat room category list and for one page of chat rooms, adding the
 * current app user id to each. The service Observable is handed to BaseModel.subscribe together
 * with the caller's lifecycle transformer and listener. The same values go both into the parameter
 * list passed to Api.getUrl and into the service call arguments, so both places must change
 * together when a parameter is added.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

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

public class ChatRoomModel<T> extends BaseModel {

    public void room_get_category_list(Context context, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.room_get_category_list, params);
        subscribe(context, Api.getApiService().room_get_category_list(url, App.getAppUserId()), listener, transformer, false, false, "");
    }

    public void room_get_list(Context context, String type, String categoryId, String isHot, String pageIndex, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("category_id", categoryId));
        params.add(new BasicNameValuePair("is_hot", isHot));
        params.add(new BasicNameValuePair("page_no", pageIndex));
        // The page size is fixed at 20 here and again in the service call below; changing only one
        // of them would make the URL and the call arguments disagree.
        params.add(new BasicNameValuePair("page_size", "20"));

        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.room_get_list, params);
        subscribe(context, Api.getApiService().room_get_list(url, type, categoryId, isHot, pageIndex, "20", App.getAppUserId()), listener, transformer, false, false, "");
    }
}
