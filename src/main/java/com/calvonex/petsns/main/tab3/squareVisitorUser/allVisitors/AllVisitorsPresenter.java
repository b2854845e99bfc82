/*
 * Turns the model's raw string responses into view callbacks for either visitor fragment. A list
 * response with code "0" has its data parsed by Gson into AllVisitorsEntity and delivered through
 * message_get_visit_list. A JSON syntax error is routed the same way as a bad payload, and any
 * other error becomes getError(1). A delete with code "0" echoes the requested type back to the
 * view; otherwise the server's message is shown as a toast.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.AllVisitorsEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AllVisitorsPresenter extends AllVisitorsContract.Presenter {

    private AllVisitorsModel model;
    private Context context;

    public AllVisitorsPresenter(Context context) {
        model = new AllVisitorsModel();
        this.context = context;
    }


    @Override
    public void message_get_visit_list(String status, String pageNo) {
        // mView.bindLifecycle() is read when the request starts, so a view must be attached at
        // that point.
        model.message_get_visit_list(context, status, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // A non-zero code goes to the null path, which the fragments show as an empty
                // list. A detached view gets nothing.
                if (null != mView && TextUtils.equals(getCode(s), "0")) {
                    AllVisitorsEntity entity = new Gson().fromJson(getData(s), AllVisitorsEntity.class);
                    mView.message_get_visit_list(entity);
                } else if (null != mView) {
                    mView.message_get_visit_list(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null == mView)
                    return;
                // A JsonSyntaxException leads to the empty-list view, not the network-error view
                // that getError(1) shows on page 1.
                if (e instanceof JsonSyntaxException)
                    mView.message_get_visit_list(null);
                else
                    mView.getError(1);
            }
        });
    }


    @Override
    public void message_delete_visite(String type) {
        model.message_delete_visite(context, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (null != mView && TextUtils.equals(getCode(s), "0")) {
                    // The view receives the type it asked to delete, not the response body.
                    mView.message_delete_visite(type);
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
