/*
 * Turns the view's paged query into a model call and maps the raw string reply back to the view as
 * a list or an error type.
 */
package com.calvonex.petsns.main.tab5.setting.myService.realNameQuery;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UserEntity;

public class RealNameQueryPresenter extends RealNameQueryContract.Presenter {
    private Context context;
    private RealNameQueryModel model = new RealNameQueryModel();


    public RealNameQueryPresenter(Context context) {
        this.context = context;
    }

    //按证件号查询用户列表
    @Override
    public void user_get_list(String keyword, String page_no) {
        model.user_get_list(context, keyword, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The view may have detached by the time a reply arrives, so each callback checks
                // mView first.
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        // A code of "0" is parsed into a list of UserEntity; any other code
                        // reports type 2.
                        BaseListEntity result = (BaseListEntity) getObject(s, new TypeToken<BaseListEntity<UserEntity>>() {
                        }.getType());
                        mView.user_get_list(result);
                    } else {
                        mView.getError(2);//操作错误
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JSON parse failure counts as type 2; every other error is reported as type
                    // 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);//操作错误
                    } else {
                        mView.getError(1);//网络错误
                    }

                }
            }
        });
    }

}
