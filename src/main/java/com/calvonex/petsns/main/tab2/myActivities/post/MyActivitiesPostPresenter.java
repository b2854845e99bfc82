/*
 * Each request hands the context, its arguments, the view's bindLifecycle transformer and a
 * listener to MyActivitiesPostModel. The listener reads the code with getCode and, on success,
 * parses with getObject into a BaseListEntity of the matching entity type. The list callbacks drop
 * responses that arrive after the view has detached.
 */
package com.calvonex.petsns.main.tab2.myActivities.post;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostDetailsEvaluateEntity;
import com.calvonex.petsns.entity.PostListEntity;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * Turns the post tab's responses into view callbacks. A code of "0" means success; for the lists
 * any other code or a parse failure is getError(2), other failures getError(1).
 */
public class MyActivitiesPostPresenter extends MyActivitiesPostContract.Presenter {

    private Context context;
    /**
     * One model per presenter, created with it.
     */
    private MyActivitiesPostModel model = new MyActivitiesPostModel();

    public MyActivitiesPostPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_list(String screen_type, String lat, String lng, String type, String date, String page_no) {
        // mView.bindLifecycle() runs when the request is made, so the view must be attached by
        // then or this throws a NullPointerException.
        model.pals_get_list(context, screen_type, lat, lng, type, date, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The view may detach while the request is in flight; without this check the
                // callback would call a null view.
                if (mView == null) return;
                if (TextUtils.equals(getCode(response), "0")) {
                    // The anonymous TypeToken subclass keeps the generic argument PostListEntity
                    // at run time, which a plain class literal would lose; the cast is unchecked
                    // because BaseListEntity is used raw.
                    BaseListEntity entity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<PostListEntity>>() {}.getType());
                    mView.pals_get_list(entity);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.getError(e instanceof JsonSyntaxException ? 2 : 1);
            }
        });
    }

    @Override
    public void pals_get_evaluate_list(String id, String type, String date, String page_no) {
        model.pals_get_evaluate_list(context, id, type, date, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView == null) return;
                if (TextUtils.equals(getCode(response), "0")) {
                    // The same as the post list, but the items are parsed as
                    // PostDetailsEvaluateEntity.
                    BaseListEntity entity = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<PostDetailsEvaluateEntity>>() {}.getType());
                    mView.pals_get_evaluate_list(entity);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.getError(e instanceof JsonSyntaxException ? 2 : 1);
            }
        });
    }

    @Override
    public void pals_delete_evaluate_data(String id) {
        // The delete request reports only success to the view; it has no getError route.
        model.pals_delete_evaluate_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // A non-"0" code, or a view that has already detached, goes to the else branch and
                // shows the response message as a short toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    mView.pals_delete_evaluate_data();
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            // A failed delete request produces no callback and no toast, so the view gets nothing.
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
