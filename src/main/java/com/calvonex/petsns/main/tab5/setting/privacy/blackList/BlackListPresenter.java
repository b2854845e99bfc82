/*
 * Loads blacklist pages and deletes entries through BlackListModel, then reports to the attached
 * view. A page reply with code "0" is parsed into a BaseListEntity of BlackListEntity items and
 * handed to the view. Parse failures become error type 2, other failures type 1, and a non-zero
 * code is also type 2. A deletion that succeeds calls the view's user_delete_black_data so it can
 * drop the selected row.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.blackList;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.BlackListEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class BlackListPresenter extends BlackListContract.Presenter {

    private Context context;
    private BlackListModel model = new BlackListModel();
    public BlackListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void user_get_black_list(String today) {
        // mView.bindLifecycle is read when the call starts, so a view must be attached at that
        // moment.
        model.user_get_black_list(context, today, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }

            @Override
            public void onNext(String result) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(result), "0")) {
                        BaseListEntity resultData = (BaseListEntity) getObject(result, new TypeToken<BaseListEntity<BlackListEntity>>() {
                        }.getType());
                        mView.user_get_black_list(resultData);
                    } else {
                        mView.getError(2);
                    }
                }
            }
        });
    }

    @Override
    public void user_delete_black_data(String id) {
        model.user_delete_black_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String result) {
                // Success needs both an attached view and code "0"; any other reply, including one
                // that arrives after the view is gone, shows the server message as a short toast.
                if (mView != null && TextUtils.equals(getCode(result), "0")) {
                    mView.user_delete_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(result));
                }
            }
        });
    }
}
