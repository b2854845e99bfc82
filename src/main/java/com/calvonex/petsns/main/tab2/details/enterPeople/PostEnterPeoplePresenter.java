/*
 * Connects the joined-people view to PostEnterPeopleModel. Each view request becomes a model call
 * whose listener reads the raw string response and calls back into mView. A code of "0" means
 * success. For the list, other outcomes become a numeric error kind; for the two actions, they
 * become a toast with the server message. mView must be attached when a method here runs, because
 * bindLifecycle is called while building the request, but the callbacks check mView for null since
 * it may be gone by then.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostEnterPeoplePresenter extends PostEnterPeopleContract.Presenter {

    private PostEnterPeopleModel model;
    /**
     * The context passed in at construction, reused for every request this presenter sends.
     */
    private Context context;

    public PostEnterPeoplePresenter(Context context) {
        model = new PostEnterPeopleModel();
        this.context = context;
    }

    @Override
    public void pals_get_join_list(String pals_id, String status) {
        model.pals_get_join_list(context, pals_id, status, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null){
                    // getCode and getData come from the presenter base class and pull fields out
                    // of the raw JSON string.
                    if (TextUtils.equals(getCode(response),"0")){
                        PostEnterPeopleEntity list = new Gson().fromJson(getData(response), PostEnterPeopleEntity.class);
                        mView.pals_get_join_list(list);
                    }
                    else {
                        // Error kind 2 covers a non-zero code or a JsonSyntaxException; kind 1
                        // covers any other throwable. The view decides what each kind shows.
                        mView.getError(2);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                        return;
                    }
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void pals_update_join_data(String pals_id, String user_ids, boolean is_all) {
        model.pals_update_join_data(context, pals_id, user_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response),"0")){
                    // is_all is never sent to the server; it is only handed back to the view on
                    // success.
                    mView.pals_update_join_data(is_all);
                }
                else {
                    // Reached on a non-zero code, and also when mView is already null, so the
                    // server message still shows after the view detaches.
                    ToastUtil.showShortToast(getMessage(response));
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    @Override
    public void user_create_fans_data(String to_user_id) {
        model.user_create_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null && TextUtils.equals(getCode(response),"0")){
                    mView.user_create_fans_data();
                }
                else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
