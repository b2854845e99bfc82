/*
 * Sends a remark update through the model, using the view's lifecycle transformer. When the code
 * is "0", it returns the same remark string to the view.
 */
package com.calvonex.petsns.main.tab5.fans.setNickname;

import android.content.Context;
import android.text.TextUtils;

import com.calvonex.petsns.base.ObserverResponseListener;
import com.ldld.commonlib.utils.ToastUtil;

public class FansSetNicknamePresenter extends FansSetNicknameContract.Presenter {
    private FansSetNicknameModel model;
    private Context context;

    public FansSetNicknamePresenter(Context context) {
        model = new FansSetNicknameModel();
        this.context = context;
    }

    @Override
    public void user_remark_fans_data(String to_user_id, String remark) {
        // mView must be attached here because bindLifecycle is called on it before the request
        // starts.
        model.user_remark_fans_data(context, to_user_id, remark, this.mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String data) {
                // On success the view gets the remark captured from the call, not a value from the
                // response. Otherwise the response message is shown as a short toast.
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    mView.user_remark_fans_data(remark);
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
