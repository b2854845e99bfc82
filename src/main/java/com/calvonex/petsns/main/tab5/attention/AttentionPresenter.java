/*
 * Runs the follow-list screen's requests through AttentionModel and turns the string replies into
 * View calls. A code of "0" from getCode means success; list replies are parsed by getObject into
 * BaseListEntity<AttentionEntity>. The checks on mView mean replies that arrive after the view has
 * detached are not delivered to it. List failures go to getError, while a failed unfollow or
 * blacklist shows the server's message in a toast.
 */
package com.calvonex.petsns.main.tab5.attention;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.AttentionEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AttentionPresenter extends AttentionContract.Presenter {

    /**
     * Raw AttentionModel, so the lifecycle transformer from mView fits without a cast.
     */
    private AttentionModel model = new AttentionModel<>();
    private Context context;


    public AttentionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void user_get_follow_list(String page_no) {
        // mView.bindLifecycle() is called when the request starts, so the view must already be
        // attached at that point.
        model.user_get_follow_list(context, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Code "0" is parsed and delivered; any other code is reported as getError(2).
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity object = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<AttentionEntity>>() {
                    }.getType());
                    mView.user_get_follow_list(object);
                } else if (mView != null) {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JSON parse failure is reported as 2, the same as a bad code; any other
                    // exception is reported as 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void user_delete_follow_data(String to_user_id) {
        model.user_delete_follow_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Any other code, or a detached view, shows the server message from
                // getMessage(response) in a toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_delete_follow_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_create_black_data(String to_user_id) {
        model.user_create_black_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // As with unfollow, success calls the View and anything else shows the server
                // message.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
