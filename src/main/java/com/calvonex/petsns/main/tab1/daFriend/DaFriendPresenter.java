/*
 * Runs the partner search for its view. The filters go to the model along with the view's
 * lifecycle transformer. The raw string reply then becomes one of three outcomes: a parsed list
 * for the view, a toast with the server message, or an error callback.
 */
package com.calvonex.petsns.main.tab1.daFriend;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.DaFriendEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class DaFriendPresenter extends DaFriendContract.Presenter {

    private Context context;
    /**
     * The model is raw-typed, so the transformer from bindLifecycle is passed without type checks.
     */
    private DaFriendModel model = new DaFriendModel();

    public DaFriendPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void pals_get_best_list(String age_min, String age_max, String height_min, String height_max,
                                   String weight_min, String weight_max,
                                   final String career, String is_online,
                                   final String is_most_popular, String is_real_head,
                                   String is_new_user, String city,
                                   String sex) {
        // mView.bindLifecycle() is read here before any null check, so the view must still be
        // attached when a search starts. The callbacks below check it again because the reply can
        // arrive after detach.
        model.pals_get_best_list(context, age_min,  age_max,  height_min,  height_max,  weight_min,  weight_max,  career,  is_online,  is_most_popular,  is_real_head,  is_new_user,  city,  sex, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String model) {
                if (mView != null) {
                    // Code "0" marks success. For any other code the view gets no callback, and a
                    // toast appears only if the server sent a non-empty message.
                    if (TextUtils.equals(getCode(model), "0")) {
                        BaseListEntity<DaFriendEntity> pageEntity = getObject(model, new TypeToken<BaseListEntity<DaFriendEntity>>() {
                        }.getType());
                        mView.pals_get_best_list(pageEntity);
                    } else {
                        if (!TextUtils.isEmpty(getMessage(model)))
                            ToastUtil.showShortToast(getMessage(model));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JSON parse failure reaches the view as a null list rather than as an
                    // error, so the view's pals_get_best_list must accept null. Every other
                    // failure calls getError(1).
                    if (e instanceof JsonSyntaxException) {
                        mView.pals_get_best_list(null);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }


}
