/*
 * Runs the guardian screen's two requests through PersonGodModel and turns each reply into a view
 * call. A reply with code "0" is parsed into BaseListEntity of PersonGodEntity and passed to the
 * same-named view method. Any other code sends getError with 1 for the guardian list or 2 for the
 * gifts, which the activity uses to clear the right list. Both methods read the view's lifecycle
 * transformer when called, so the view must already be attached.
 */
package com.calvonex.petsns.main.tab5.person.god;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PersonGodEntity;

import java.lang.reflect.Type;

public class PersonGodPresenter extends PersonGodContract.Presenter {
    private Context context;
    private PersonGodModel model;

    public PersonGodPresenter(Context context) {
        model = new PersonGodModel();
        this.context = context;
    }

    @Override
    public void setting_get_numen_list() {
        model.setting_get_numen_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            // Request errors leave the view untouched.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String obj) {
                if (null != mView && TextUtils.equals(getCode(obj), "0")) {
                    // An anonymous TypeToken subclass keeps the generic element type that erasure
                    // would drop, so getObject receives the full type and can build
                    // PersonGodEntity items.
                    Type type = new TypeToken<BaseListEntity<PersonGodEntity>>() {
                    }.getType();
                    BaseListEntity list = (BaseListEntity) getObject(obj, type);
                    mView.setting_get_numen_list(list);
                    return;
                }
                if (null != mView) {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void gift_get_numen_gift() {
        model.gift_get_numen_gift(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String obj) {
                if (null != mView && TextUtils.equals(getCode(obj), "0")) {
                    Type type = new TypeToken<BaseListEntity<PersonGodEntity>>() {
                    }.getType();
                    BaseListEntity list = (BaseListEntity) getObject(obj, type);
                    mView.gift_get_numen_gift(list);
                    return;
                }
                mView.getError(2);
            }
        });
    }
}
