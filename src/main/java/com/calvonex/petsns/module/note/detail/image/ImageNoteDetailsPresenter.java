/*
 * Drives an image note's detail screen: each method passes its arguments to the model together
 * with the context, the view's lifecycle binding and a listener, then maps the server reply onto a
 * matching view callback. Replies arrive as strings whose code field is compared with "0" for
 * success; the data field is turned into entities with Gson or, for paged lists, through a
 * TypeToken, and most methods show the reply message as a short toast on other codes. Loading the
 * note chains into fetching its first comment page, and a follow change is also broadcast as a
 * sticky EventBus event. Callbacks check that mView is still set before calling the view.
 */
package com.calvonex.petsns.module.note.detail.image;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the contract's presenter, which supplies mView and the getCode, getMessage, getData and
 * getObject reply helpers used below, since none of them is declared or imported here.
 */
public class ImageNoteDetailsPresenter extends ImageNoteDetailsContract.Presenter {
    /**
     * One model instance performs every network request; the presenter keeps no per-request state
     * of its own.
     */
    private ImageNoteDetailsModel model = new ImageNoteDetailsModel<>();
    /**
     * Handed unchanged to each model call and never used by the presenter itself.
     */
    private Context context;

    public ImageNoteDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void trends_get_data(String id) {
        // mView.bindLifecycle() is evaluated when the request is issued, so this method and every
        // other request method need an attached view at call time, unlike the callbacks, which
        // tolerate a detached one.
        model.trends_get_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null == mView) {
                    return;
                }
                // Success is the exact string "0"; any other code, including a missing one, takes
                // the failure branch.
                if (TextUtils.equals(getCode(o), "0")) {
                    SquareDetailsEntity user = new Gson().fromJson(getData(o), SquareDetailsEntity.class);
                    mView.trends_get_data(user);
                    // Comments are requested only after the note itself has loaded, always
                    // starting from page "1" with the same id.
                    trends_get_comment_list(id,"1");
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                    // The view receives null for both a rejected reply and a transport error, so
                    // it handles one failure path.
                    mView.trends_get_data(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView){
                    ToastUtil.showShortToast(e.getMessage());
                    mView.trends_get_data(null);
                }
            }
        });
    }

    @Override
    public void user_create_black_data(String to_user_id) {
        model.user_create_black_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void create_uninterested_data(String trends_id, String user_id) {
        // The reply body is not inspected: any delivered reply counts as success, and only onError
        // reports false.
        model.create_uninterested_data(context,trends_id, user_id, mView.bindLifecycle(), new ObserverResponseListener<Object>() {

            @Override
            public void onNext(Object o) {
                if (null != mView) {
                    mView.update_uninterested(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.update_uninterested(false);
                }
            }
        });
    }

    @Override
    public void trends_get_comment_list(String trends_id, String page) {
        model.trends_get_comment_list(context, trends_id, page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.equals(getCode(o), "0")) {
                    // The anonymous TypeToken subclass keeps the generic element type so the paged
                    // list is parsed as SquareCommentEntity items rather than raw maps.
                    BaseListEntity<SquareCommentEntity> data = getObject(o, new TypeToken<BaseListEntity<SquareCommentEntity>>() {
                    }.getType());
                    if (null != mView) {
                        // A page that is null or has no items is reported like a failure: the list
                        // callback is skipped and only status false is sent, so the view's list is
                        // never handed an empty page.
                        if (null == data || null == data.getData() || null == data.getData().getDatalist() || data.getData().getDatalist().isEmpty()) {
                            mView.get_comment_list_status(false);
                        } else {
                            mView.trends_get_comment_list(data);
                            // For a non-empty page the data is delivered first and the status
                            // second.
                            mView.get_comment_list_status(true);
                        }
                    }
                } else {
                    if (null != mView) {
                        mView.get_comment_list_status(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.get_comment_list_status(false);
                }
            }
        });
    }

    @Override
    public void trends_create_comment_data(String trends_id, String comment_id, String to_user_id, String content, String image_url, String type) {
        model.trends_create_comment_data(context, trends_id, comment_id, to_user_id, content, image_url, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    // The raw reply string is handed to the view, which must parse the new comment
                    // itself.
                    mView.trends_create_comment_data(o);
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void files_upload(String file_path) {
        model.files_upload(context, file_path, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    UploadEntity data = new Gson().fromJson(getData(o), UploadEntity.class);
                    mView.files_upload(data);
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void trends_create_comment_like_data(String comment_id, boolean is_item) {
        // is_item is not sent to the server; it is captured and passed back with the parsed counts
        // so the view knows which like control to update.
        model.trends_create_comment_like_data(context, comment_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    NumEntity data = new Gson().fromJson(getData(o), NumEntity.class);
                    mView.trends_create_comment_like_data(data, is_item);
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void user_create_fans_data(String to_user_id) {
        model.user_create_fans_data(context, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null == mView) {
                    return;
                }
                // Reads code and message through LDJsonHelper instead of the inherited helpers
                // used elsewhere in this class.
                String code = LDJsonHelper.getCode(o);
                String message = LDJsonHelper.getMessage(o);
                if (TextUtils.equals(code, "0")) {
                    boolean is_following = LDJsonHelper.parseBooleanOfData(o, "is_following");
                    // Posted as a sticky event so subscribers that register later still receive
                    // the latest follow state for to_user_id; it is posted before the view is
                    // notified.
                    EventBus.getDefault().postSticky(new UserFollowChangeEvent(to_user_id, is_following));
                    mView.user_create_fans_data();
                } else {
                    ToastUtil.showShortToast(message);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void trends_create_like_data(String trends_id, String type) {
        model.trends_create_like_data(context, trends_id, type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null == mView) {
                    return;
                }
                if (TextUtils.equals(getCode(o), "0")) {
                    // The data field is parsed into a NumEntity holding the updated like figures
                    // for the note.
                    NumEntity data = new Gson().fromJson(getData(o), NumEntity.class);
                    mView.trends_create_like_data(data);
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void trends_delete_data(String id) {
        model.trends_delete_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    mView.trends_delete_data();
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 置顶
     */
    @Override
    public void trends_set_is_top(String id) {
        model.trends_set_is_top(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null != mView && TextUtils.equals(getCode(o), "0")) {
                    mView.trends_set_is_top();
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void trends_get_sub_comment_list(String comment_id, String comment_list_id, String page) {
        model.trends_get_sub_comment_list(context, comment_id, comment_list_id, page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (null == mView) {
                    return;
                }
                if (TextUtils.equals(getCode(o), "0")) {
                    // Unlike the top-level comment list, an empty or missing page is passed
                    // through as parsed; the view receives null only for a non-"0" code or an
                    // error.
                    BaseListEntity<SquareCommentEntity.SubListBean> data = getObject(o, new TypeToken<BaseListEntity<SquareCommentEntity.SubListBean>>() {
                    }.getType());
                    mView.trends_get_sub_comment_list(data);
                } else {
                    mView.trends_get_sub_comment_list(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.trends_get_sub_comment_list(null);
                }
            }
        });
    }
}
