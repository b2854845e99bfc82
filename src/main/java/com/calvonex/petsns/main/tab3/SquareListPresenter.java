/*
 * Sends the square list requests through SquareListModel and turns the raw string responses into
 * View callbacks. Each listener treats a response code of "0" as success and parses the payload
 * with Gson. It calls the View only after checking that it is still attached. Failures become null
 * results, error kinds or a toast, depending on the request. Every request method reads
 * mView.bindLifecycle() at call time, so the View must be attached when a request starts.
 */
package com.calvonex.petsns.main.tab3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.HomeBannerEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class SquareListPresenter extends SquareListContract.Presenter {

    private Context context;
    private SquareListModel model = new SquareListModel();

    /**
     * The context is stored and passed to every model call.
     */
    public SquareListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void trends_get_list(String recommend, String isFollow, String extra, String city,
                                String video, String keyword, String searchType, String filterType, String pageNo) {
        model.trends_get_list(context, recommend, isFollow, extra, city, video, keyword, searchType, filterType, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // On success the body is parsed as a BaseListEntity of SquareListEntity, and
                // status true is reported before the list is delivered.
                if (TextUtils.equals(getCode(s), "0")) {
                    BaseListEntity entity = getObject(s, new TypeToken<BaseListEntity<SquareListEntity>>() {
                    }.getType());
                    if (mView != null) {
                        mView.get_list_status(true);
                        mView.trends_get_list(entity);
                    }
                } else{
                    // A non-zero code is reported as error kind 2, the same kind onError uses for
                    // malformed JSON.
                    if (mView != null) {
                        mView.get_list_status(false);
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JsonSyntaxException maps to kind 2, like a non-zero code; every other
                    // throwable maps to kind 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.get_list_status(false);
                        mView.getError(2);
                    } else {
                        mView.get_list_status(false);
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void banner_get_list() {
        model.banner_get_list(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Banner failures, whether from a non-zero code or from onError, reach the View as
                // a null entity instead of an error kind, so the View must accept null.
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        BaseListEntity entity = getObject(s, new TypeToken<BaseListEntity<HomeBannerEntity>>() {
                        }.getType());
                        mView.banner_get_list(entity);
                    } else {
                        mView.banner_get_list(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.banner_get_list(null);
                }
            }
        });
    }

    @Override
    public void trends_create_like_data(String trendsId, String trendsIdAlt) {
        model.trends_create_like_data(context, trendsId, trendsIdAlt, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    if (TextUtils.equals(getCode(s), "0")) {
                        Gson gson = new Gson();
                        NumEntity entity = gson.fromJson(getData(s), NumEntity.class);
                        mView.trends_create_like_data(entity);
                    } else {
                        // On a non-zero code the server message is shown as a toast, and the View
                        // still receives null.
                        ToastUtil.showShortToast(getMessage(s));
                        mView.trends_create_like_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.trends_create_like_data(null);
                }
            }
        });
    }

    @Override
    public void user_create_fans_data(String toUserId) {
        model.user_create_fans_data(context, toUserId, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Only a "0" code with an attached View reaches the callback, which carries no
                // data; onError does nothing for this request.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.user_create_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void group_create_join_data(String groupId, String is_automatic) {
        model.group_create_join_data(context, groupId, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    CategoryEntity entity = new Gson().fromJson(getData(s), CategoryEntity.class);
                    // is_automatic is not sent to the server; the caller's value is handed back
                    // along with the parsed CategoryEntity.
                    mView.group_create_join_data(entity, is_automatic);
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
