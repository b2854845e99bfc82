/*
 * Requests one page of the current user's friends, filtered by keyword, and hands the response
 * stream to BaseModel's shared subscribe together with the caller's transformer and listener.
 */
package com.calvonex.petsns.module.chat.group;

import android.content.Context;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GroupAddFriendModel<T> extends BaseModel {

    public void user_get_friend_list(Context context, String keyword, String page_no, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("keyword", keyword));
        pairs.add(new BasicNameValuePair("page_no", page_no));
        // The page size is fixed at 20 rows. pageTotal in the activity comes from the server's
        // paging for this size.
        pairs.add(new BasicNameValuePair("page_size", "20"));
        pairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // Each value goes both into the pairs used to build the URL and into the call arguments. A
        // parameter change therefore has to be made in both places, in the same order.
        Observable<String> str = Api.getApiService().user_get_friend_list(
                Api.getUrl(Api.WsMethod.user_get_friend_list, pairs),
                keyword, page_no, "20", App.getAppUserId());

        subscribe(context, str, listener, transformer, false, false, "");
    }

}
