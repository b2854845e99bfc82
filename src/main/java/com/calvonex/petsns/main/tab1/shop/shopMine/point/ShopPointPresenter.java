/*
 * Forwards a points request to ShopPointModel and maps the reply onto the view: a code of "0" is
 * parsed into a BaseListEntity of ShopPointEntity and delivered, and any other code becomes a data
 * error.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopPointEntity;

public class ShopPointPresenter extends ShopPointContract.Presenter  {

    private Context context;
    private ShopPointModel model=new ShopPointModel();

    public ShopPointPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void user_get_points_list(String type, String date, String pageNo) {

        // mView must be set when this is called, because bindLifecycle is read before the request
        // goes out.
        model.user_get_points_list(context,type,date,pageNo,this.mView.bindLifecycle(),new ObserverResponseListener<String>(){

            @Override
            public void onNext(String response) {

                // The callbacks may arrive after the view has detached, so a null view drops the
                // reply.
                if (mView == null)
                    return;

                if (TextUtils.equals(getCode(response), "0")){
                    BaseListEntity baseEntity = (BaseListEntity) getObject(response, new TypeToken< BaseListEntity<ShopPointEntity>>() {
                    }.getType());
                    mView.user_get_points_list(baseEntity);
                }else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView == null)
                    return;

                // Gson parse failures count as data errors (2), and any other failure counts as a
                // network error (1).
                if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
            }
        });
    }
}
