/*
 * Drives the cart screen by forwarding each request to ShopCartModel and turning the string
 * response into a call on the view. For cart calls, a response whose code is "0" has its data
 * parsed with Gson into a ShopCartEntity, which is delivered to the view. Any other code, or an
 * error, delivers null to that same view method, so the view must treat null as failure. Goods
 * search reports failure through getError instead. Callbacks check mView for null, but each
 * request reads mView.bindLifecycle() unchecked, so a view must be attached when a method is
 * called.
 */
package com.calvonex.petsns.main.tab1.shop.shopCart;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.ShopCartEntity;
import com.calvonex.petsns.entity.ShopEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class ShopCartPresenter extends ShopCartContract.Presenter {
    private Context context;
    /**
     * The model is held as a raw type, so these are unchecked generic calls. One instance serves
     * every request.
     */
    private ShopCartModel model;

    public ShopCartPresenter(Context context) {
        model = new ShopCartModel();
        this.context = context;
    }

    @Override
    public void cart_get_list() {
        // bindLifecycle ties the request to the view's lifecycle. mView is dereferenced here
        // without a check.
        model.cart_get_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    // Only the exact string "0" counts as success. A null or missing code fails
                    // TextUtils.equals and falls to the else branch.
                    if (TextUtils.equals(getCode(response), "0")) {
                        // A new Gson instance parses only the data part of the response, not the
                        // whole body.
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_get_list(entity);
                    } else {
                        // A non-zero code sends null, the same value onError sends, so the view
                        // cannot tell a server refusal from a network failure.
                        mView.cart_get_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_get_list(null);
                }
            }
        });
    }

    @Override
    public void cart_do_select(String ids) {
        model.cart_do_select(context, ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_do_select(entity);
                    } else {
                        mView.cart_do_select(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_do_select(null);
                }
            }
        });
    }

    @Override
    public void cart_delete_cart(String ids) {
        model.cart_delete_cart(context, ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_delete_cart(entity);
                    } else {
                        mView.cart_delete_cart(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_delete_cart(null);
                }
            }
        });
    }

    @Override
    public void cart_add_num(String id, String num) {
        model.cart_add_num(context, id, num, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_add_num(entity);
                    } else {
                        mView.cart_add_num(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_add_num(null);
                }
            }
        });
    }

    @Override
    public void cart_minus_num(String id, String num) {
        model.cart_minus_num(context, id, num, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_minus_num(entity);
                    } else {
                        mView.cart_minus_num(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_minus_num(null);
                }
            }
        });
    }

    @Override
    public void cart_edit_item(String id, String goodsId, String itemId, String itemName) {
        model.cart_edit_item(context, id, goodsId, itemId, itemName, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        ShopCartEntity entity = new Gson().fromJson(getData(response), ShopCartEntity.class);
                        mView.cart_edit_item(entity);
                    } else {
                        // Of the cart calls, only edit-item shows the server's message as a toast
                        // before sending null. The others fail without a message.
                        ToastUtil.showShortToast(getMessage(response));
                        mView.cart_edit_item(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.cart_edit_item(null);
                }
            }
        });
    }

    @Override
    public void goods_get_list(String keyword, String pageNo) {
        model.goods_get_list(context, keyword, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(response), "0")) {
                        // getObject parses the whole response. The anonymous TypeToken subclass
                        // keeps ShopEntity as the element type at runtime. The cast to the raw
                        // BaseListEntity drops that type again for the view.
                        BaseListEntity list = (BaseListEntity) getObject(response, new TypeToken<BaseListEntity<ShopEntity>>() {
                        }.getType());
                        mView.goods_get_list(list);
                    } else {
                        // Error type 2 covers both a non-zero code here and a JsonSyntaxException
                        // in onError. Every other throwable gives type 1.
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }
}
