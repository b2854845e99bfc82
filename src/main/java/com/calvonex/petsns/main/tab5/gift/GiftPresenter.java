/*
 * Presenter for the gift screens. Each method asks GiftModel for a response string, checks its
 * code, and either turns the data into an entity for the view or reports failure. Gift-wall
 * failures are shown as toasts. Sent-gift failures go to the view as error code 1 for a failed
 * request and 2 for bad data.
 */
package com.calvonex.petsns.main.tab5.gift;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.entity.GiftWallEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class GiftPresenter extends GiftContract.Presenter {
    private GiftModel model;
    private Context context;

    public GiftPresenter(Context context) {
        super();
        model = new GiftModel<>();
        this.context = context;
    }

    /**
     * 个人礼物墙
     *
     */
    @Override
    public void gift_get_gift_wall() {
        // mView is used here to bind the lifecycle, so the view must be attached when this is
        // called. The null check in onNext covers only the later response.
        model.gift_get_gift_wall(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (null != mView && TextUtils.equals(getCode(s), "0")) {
                    Gson gson = new Gson();
                    GiftWallEntity giftWallEntity = gson.fromJson(getData(s), GiftWallEntity.class);
                    mView.gift_get_gift_wall(giftWallEntity);
                    return;
                }
                // Reached for a non-zero code and also when the view is gone, so the server
                // message is toasted in both cases.
                ToastUtil.showShortToast(getMessage(s));
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * 送出的礼物
     *
     */
    @Override
    public void gift_get_give_list(String date, String page_no) {
        model.gift_get_give_list(context, date, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (null == mView) {
                    //View 已解除绑定,return;
                    return;
                }
                if (TextUtils.equals(getCode(s), "0")) {
                    // getObject parses the response with the generic type token, and the cast
                    // gives the list entity its GiftGiveEntity element type.
                    BaseListEntity<GiftGiveEntity> data = (BaseListEntity<GiftGiveEntity>) getObject(s,
                            new TypeToken<BaseListEntity<GiftGiveEntity>>() {
                            }.getType());
                    mView.gift_get_give_list(data);
                } else {
                    //错误处理
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null == mView) {
                    return;
                }
                // A JsonSyntaxException means the response could not be parsed, so it is reported
                // the same way as a non-zero code.
                if (e instanceof JsonSyntaxException) {
                    //数据格式有问题
                    mView.getError(2);
                } else {
                    mView.getError(1);
                }

            }
        });
    }


}
