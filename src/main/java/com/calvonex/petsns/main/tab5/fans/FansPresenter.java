/*
 * Runs the fans screen's requests. Each method gives the model the presenter's context, the view's
 * lifecycle transformer and a listener that turns the raw response string into a view callback. A
 * response counts as successful when getCode returns "0". The list request then parses the body
 * into BaseListEntity<FansEntity>, while the four relation requests only notify the view. mView
 * must be attached when a request starts, because bindLifecycle is called on it directly; the
 * callbacks check it again before use.
 */
package com.calvonex.petsns.main.tab5.fans;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.FansEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class FansPresenter extends FansContract.Presenter {
    /**
     * Created once in the constructor and shared by all five requests.
     */
    private FansModel model;
    private Context context;

    public FansPresenter(Context context) {
        model = new FansModel();
        this.context = context;
    }

    @Override
    public void user_get_fans_list(String pageNo) {
        model.user_get_fans_list(context, pageNo, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                if (mView == null) return;
                // Error codes: a non-"0" code here, or a JsonSyntaxException in onError, reports
                // 2. Any other Throwable reports 1.
                if (TextUtils.equals(getCode(data), "0")) {
                    // The TypeToken carries the full generic type so Gson can build FansEntity
                    // items. The cast is needed because getObject returns a general type.
                    BaseListEntity<FansEntity> user_list = (BaseListEntity<FansEntity>) getObject(data, new TypeToken<BaseListEntity<FansEntity>>() {
                    }.getType());
                    mView.user_get_fans_list(user_list);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                if (e instanceof JsonSyntaxException) {
                    mView.getError(2);
                } else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void user_create_fans_data(String userId) {
        model.user_create_fans_data(context, userId, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // The view is notified only when it is attached and the code is "0". Otherwise the
                // response's message is shown as a short toast.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_create_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_delete_fans_data(String userId) {
        model.user_delete_fans_data(context, userId, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // Same success rule as following; the toast shows the server's message otherwise.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_delete_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_create_black_data(String userId) {
        model.user_create_black_data(context, userId, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // Same success rule as following, applied to the blacklist request.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void user_delete_follow_data(String userId) {
        model.user_delete_follow_data(context, userId, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // Same success rule as following, applied to the follow-removal request.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_delete_follow_data();
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
