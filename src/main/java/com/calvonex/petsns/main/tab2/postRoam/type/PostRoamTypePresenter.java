/*
 * Loads category details for the roaming type screen and converts the response for its view. The
 * response body is a JSON string. On code "0", its data part is parsed with Gson into a
 * PostCategoryDetailsEntity and passed on. On any other code or a request error, a toast shows the
 * message and the view receives null.
 */
package com.calvonex.petsns.main.tab2.postRoam.type;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostRoamTypePresenter extends PostRoamTypeContract.Presenter {
    private Context context;
    private PostRoamTypeModel model = new PostRoamTypeModel();

    public PostRoamTypePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_category_data(String id) {
        model.pals_get_category_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String dataString) {
                // mView can be null if the view has detached before the response arrives, in which
                // case the result is dropped.
                if (null != mView) {
                    // Only the code "0" counts as success; any other code, including a missing
                    // one, goes to the else branch.
                    if (TextUtils.equals(getCode(dataString), "0")) {
                        PostCategoryDetailsEntity entity = new Gson().fromJson(getData(dataString), PostCategoryDetailsEntity.class);
                        mView.pals_get_category_data(entity);
                    } else {
                        ToastUtil.showShortToast(getMessage(dataString));
                        // Null tells the view to keep its current header rather than show partial
                        // data.
                        mView.pals_get_category_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    // Shows the exception message as is, which may be null for some throwables.
                    ToastUtil.showShortToast(e.getMessage());
                    mView.pals_get_category_data(null);
                }
            }
        });
    }
}
