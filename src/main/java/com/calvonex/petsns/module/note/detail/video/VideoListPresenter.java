/*
 * Forwards the video list screen's requests (feed page, comments, sub-comments, likes, follow,
 * block, delete, file upload) to VideoListModel and turns each JSON reply into a call on mView.
 * Each request passes mView.bindLifecycle() along with a listener whose onNext treats a reply code
 * of "0" as success. On success the matching view method gets the parsed entity. On failure the
 * view gets a false status or null, or the reply's message is shown as a short toast. Every
 * callback checks mView for null again, because the reply arrives after the request method has
 * returned.
 */
package com.calvonex.petsns.module.note.detail.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;

public class VideoListPresenter extends VideoListContract.Presenter{

    /**
     * A single model serves every request from this presenter, and each call is given the stored
     * context.
     */
    private VideoListModel model = new VideoListModel();
    /**
     * Context passed as the first argument of every model call and kept for the presenter's
     * lifetime.
     */
    private Context context;

    public VideoListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void trends_get_list(String user_id, String trends_details_id, String type,String keyword, String user_id_hot, String start_from, String end_from, String category_id, String location_filter, String hashtag_id, String address_id, String recommend, String latitude, String longitude, String location) {
        // The model gets the logged-in user id from App.getAppUserId() ahead of the caller's
        // user_id, and a fixed "1" right after start_from, so callers cannot set that argument.
        model.trends_get_list(context, App.getAppUserId(), user_id, trends_details_id, type, keyword, user_id_hot, start_from, "1", end_from, category_id, location_filter, hashtag_id, address_id, recommend, latitude, longitude, location
                , mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {

                Log.d("trends_get_list", json.toString());
                // On code "0" the view receives the parsed list first and then
                // get_list_status(true).
                if (TextUtils.equals(getCode(json), "0")) {
                    // The anonymous TypeToken subclass keeps the generic argument, so the reply
                    // can be built as BaseListEntity<SquareListEntity> instead of a raw type.
                    Type type = new TypeToken<BaseListEntity<SquareListEntity>>() {
                    }.getType();
                    BaseListEntity<SquareListEntity> objects = getObject(json, type);
                    if (mView != null) {
                        mView.trends_get_list(objects);
                        mView.get_list_status(true);
                    }
                } else {
                    // A non-zero code here and a transport error in onError both report only
                    // get_list_status(false), with no toast.
                    if (mView != null) {
                        mView.get_list_status(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.get_list_status(false);
                }
            }
        });

    }



    @Override
    public void my_trends_get_list(String user_id, String user_id_hot, String trends_details_id, String type, String keyword, String category_id, String location_filter, String hashtag_id, String start_from, String end_from, String request_count, String direction) {

    }

    @Override
    public void trends_get_comment_list(String trends_details_id, String is_sort) {
        model.trends_get_comment_list(context, trends_details_id, is_sort, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.equals(getCode(json), "0")) {
                    Type type = new TypeToken<BaseListEntity<SquareCommentEntity>>() {
                    }.getType();
                    BaseListEntity<SquareCommentEntity> objects = getObject(json, type);
                    if (mView != null) {
                        // Unlike the feed list, a "0" reply still counts as a failure here when
                        // parsing yields null or its data is null, for example a reply without a
                        // data field.
                        if (objects != null && objects.getData() != null) {
                            mView.trends_get_comment_list(objects);
                            mView.get_comment_list_status(true);
                        } else {
                            mView.get_comment_list_status(false);
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.get_comment_list_status(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.get_comment_list_status(false);
                }
            }
        });
    }

    @Override
    public void trends_create_comment_data(String trends_details_id, String content, String at_user, String parent_id, String files_id, String is_sort) {
        model.trends_create_comment_data(context, trends_details_id, content, at_user, parent_id, files_id, is_sort, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                // The else branch covers both a non-zero code and a view that is already gone, so
                // the reply's message is toasted after detach even when the code is "0".
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    mView.trends_create_comment_data(json);
                } else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            // Transport errors are dropped, with no toast and no view call.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void files_upload(String url) {
        model.files_upload(context, url, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    Gson gson = new Gson();
                    // Only the data part of the reply is parsed into UploadEntity, using a fresh
                    // Gson for each reply.
                    UploadEntity uploadEntity = gson.fromJson(getData(json), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void trends_create_comment_like_data(String comment_id, boolean is_item) {
        model.trends_create_comment_like_data(context, comment_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    Gson gson = new Gson();
                    NumEntity numEntity = gson.fromJson(getData(json), NumEntity.class);
                    // is_item is never sent to the server; it is only handed back to the view
                    // together with the parsed count.
                    mView.trends_create_comment_like_data(numEntity, is_item);
                } else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void trends_create_like_data(String trends_details_id, String is_like_this) {
        model.trends_create_like_data(context, trends_details_id, is_like_this, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null) {
                    // While the view is attached it always gets an answer: the parsed count on
                    // "0", otherwise null after the toast, and null on a transport error.
                    if (TextUtils.equals(getCode(json), "0")) {
                        Gson gson = new Gson();
                        NumEntity numEntity = gson.fromJson(getData(json), NumEntity.class);
                        mView.trends_create_like_data(numEntity);
                    } else {
                        ToastUtil.showShortToast(getMessage(json));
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
    public void user_create_fans_data(String to_user_id) {
        model.user_create_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                // Returns without a toast when the view is gone, unlike the other write calls.
                if (mView == null) {
                    return;
                }

                // Code, message and the is_following flag are read with LDJsonHelper rather than
                // with the presenter's own helpers.
                String code = LDJsonHelper.getCode(json);
                String msg = LDJsonHelper.getMessage(json);
                if (TextUtils.equals(code, "0")) {
                    boolean isFollow = LDJsonHelper.parseBooleanOfData(json, "is_following");
                    // A sticky post keeps the latest follow state for to_user_id in EventBus, so
                    // subscribers that register later still receive it; it is posted before the
                    // view callback runs.
                    EventBus.getDefault().postSticky(new UserFollowChangeEvent(to_user_id, isFollow));
                    mView.user_create_fans_data();
                } else {
                    ToastUtil.showShortToast(msg);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void trends_delete_data(String trends_details_id) {
        model.trends_delete_data(context, trends_details_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    mView.trends_delete_data();
                } else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void trends_get_sub_comment_list(String comment_id, String start_from, String is_sort) {
        model.trends_get_sub_comment_list(context, comment_id, start_from, is_sort, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                // Sub-comment pages parse into a list of SubListBean, and any failure or error
                // hands null to an attached view.
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    Type type = new TypeToken<BaseListEntity<SquareCommentEntity.SubListBean>>() {
                    }.getType();
                    BaseListEntity<SquareCommentEntity.SubListBean> objects = getObject(json, type);
                    mView.trends_get_sub_comment_list(objects);
                } else if (mView != null) {
                    mView.trends_get_sub_comment_list(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.trends_get_sub_comment_list(null);
                }
            }
        });

    }

    @Override
    public void user_create_black_data(String black_user_id) {
        model.user_create_black_data(context, black_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String json) {
                // Same pattern as comment creation: on success the view is called with no data,
                // and anything else toasts the reply's message.
                if (mView != null && TextUtils.equals(getCode(json), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(json));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void create_uninterested_data(String trends_details_id, String report_reason) {
        // Uses a raw listener that ignores both the reply and errors, so the view never learns the
        // outcome.
        model.create_uninterested_data(context, trends_details_id, report_reason, mView.bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }
}
