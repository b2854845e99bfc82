/*
 * Presenter for a post-details screen that turns each view request into a call on the shared model
 * and turns the raw string response back into view callbacks. Each method passes the stored
 * context, its arguments, the view's lifecycle binding and a listener to the model. When the
 * response code is "0", the listener parses the payload with Gson and hands it to the matching
 * view method. Otherwise, list loads report numeric errors or null, and actions show the server
 * message as a toast. Each method calls mView.bindLifecycle() before any request is made, so a
 * view must be attached first.
 */
package com.calvonex.petsns.main.tab2.details;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostCommentEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.PostDetailsEvaluateEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostDetailsPresenter extends PostDetailsContract.Presenter {

    /**
     * One model instance serves every request this presenter makes; the presenter holds no
     * per-request state of its own.
     */
    private PostDetailsModel model = new PostDetailsModel();
    /**
     * Kept from the constructor and passed into every model call, so it lives as long as this
     * presenter does.
     */
    private Context context;

    public PostDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pals_get_data(String id) {
        // Loads one post. Both a server rejection and a transport error end in
        // pals_get_data(null), so the view must treat null as failure.
        model.pals_get_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The response may arrive after the view has detached, so the callback returns
                // without touching mView.
                if (mView == null) {
                    return;
                }
                // Only the exact code "0" counts as success; any other code takes the failure
                // branch.
                if (TextUtils.equals(getCode(s), "0")) {
                    // Only the data part of the response is parsed into PostDetailsEntity, not the
                    // whole envelope.
                    PostDetailsEntity entity = new Gson().fromJson(getData(s), PostDetailsEntity.class);
                    mView.pals_get_data(entity);
                } else {
                    // The server's own message is shown, and then null tells the view that nothing
                    // was loaded.
                    ToastUtil.showShortToast(getMessage(s));
                    mView.pals_get_data(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                ToastUtil.showShortToast(e.getMessage());
                mView.pals_get_data(null);
            }
        });
    }

    @Override
    public void pals_get_comment_list(String id,String page) {
        // Loads one page of top-level comments. The whole response is passed to getObject with a
        // TypeToken because Java erases the generic argument of BaseListEntity<PostCommentEntity>
        // at runtime, and the anonymous TypeToken subclass keeps it.
        model.pals_get_comment_list(context, id,page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(s), "0")) {
                    BaseListEntity<PostCommentEntity> entity = (BaseListEntity<PostCommentEntity>) getObject(s, new TypeToken<BaseListEntity<PostCommentEntity>>(){}.getType());
                    mView.pals_get_comment_list(entity);
                } else {
                    // Error 2 marks a response the server answered but rejected; the view gets no
                    // list in this case.
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // A JsonSyntaxException means the payload was malformed, so it maps to the same
                // error 2 as a rejected response. Every other throwable, such as a network
                // failure, maps to error 1.
                if (e instanceof JsonSyntaxException){
                    mView.getError(2);
                }else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void pals_create_comment_data(String id, String description,String parentId,String replyId,String file) {
        // Posts a comment; parentId, replyId and file are forwarded unchanged. On success the view
        // gets a no-argument callback and no data.
        model.pals_create_comment_data(context, id, description,parentId,replyId,file, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // The success callback runs only when the view is attached and the code is "0". If
                // either check fails, the server message from s is shown as a toast.
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_create_comment_data();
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
    public void files_upload(String filePath) {
        // Uploads the file at filePath. The data part of a successful response is parsed into
        // UploadEntity and passed to the view.
        model.files_upload(context, filePath, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    UploadEntity uploadEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                    mView.files_upload(uploadEntity);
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
    public void pals_create_join_data(String id) {
        // Joins the post given by id; success is reported without data.
        model.pals_create_join_data(context, id,mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_create_join_data();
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
    public void pals_create_like_data(String id,boolean is_item) {
        // is_item is never sent to the model; it is only handed back unchanged to the view
        // together with the NumEntity parsed from a successful response.
        model.pals_create_like_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    NumEntity entity=new Gson().fromJson(getData(s),NumEntity.class);
                    mView.pals_create_like_data(entity,is_item);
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
    public void pals_get_evaluate_list(String id, String page) {
        // Same paging and error mapping as the comment list, but the items are parsed as
        // PostDetailsEvaluateEntity.
        model.pals_get_evaluate_list(context, id,page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(s), "0")) {
                    BaseListEntity<PostDetailsEvaluateEntity> entity = (BaseListEntity<PostDetailsEvaluateEntity>) getObject(s, new TypeToken<BaseListEntity<PostDetailsEvaluateEntity>>() {}.getType());
                    mView.pals_get_evaluate_list(entity);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Malformed JSON maps to error 2, the same as a rejected response; any other
                // failure maps to error 1.
                if (e instanceof JsonSyntaxException){
                    mView.getError(2);
                }else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void pals_get_gift_list(String id, String page) {
        // Same paging and error mapping as the comment list, but the items are parsed as
        // GiftGiveEntity.
        model.pals_get_gift_list(context, id,page, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(s), "0")) {
                    BaseListEntity<GiftGiveEntity> entity = (BaseListEntity<GiftGiveEntity>) getObject(s, new TypeToken<BaseListEntity<GiftGiveEntity>>() {}.getType());
                    mView.pals_get_gift_list(entity);
                } else {
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                if (e instanceof JsonSyntaxException){
                    mView.getError(2);
                }else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void pals_cancel_data(String id, String type) {
        // Forwards id and type to the model; success is reported without data.
        model.pals_cancel_data(context, id,type, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_cancel_data();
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
    public void pals_delete_data(String id) {
        // Deletes the post; on code "0" with the view attached, the view's no-argument callback
        // runs, and otherwise the server message is shown.
        model.pals_delete_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_delete_data();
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
    public void pals_update_hot(String id) {
        // Sends the update for id; success is reported through the view's no-argument
        // pals_update_hot.
        model.pals_update_hot(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null && TextUtils.equals(getCode(s), "0")) {
                    mView.pals_update_hot();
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
    public void pals_get_sub_comment_list(String id, String page, String parentId) {
        // Loads one page of replies under parentId. Unlike the other list loads, both failure
        // paths pass null to pals_get_sub_comment_list instead of calling getError, and a JSON
        // error is not told apart from other errors.
        model.pals_get_sub_comment_list(context, id, page, parentId, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView == null) {
                    return;
                }
                if (TextUtils.equals(getCode(s), "0")) {
                    // The element type is the nested PostCommentEntity.SubListBean, captured with
                    // a TypeToken for the same erasure reason as the top-level list.
                    BaseListEntity<PostCommentEntity.SubListBean> entity = (BaseListEntity<PostCommentEntity.SubListBean>)getObject(s, new TypeToken<BaseListEntity<PostCommentEntity.SubListBean>>() {
                    }.getType());
                    mView.pals_get_sub_comment_list(entity);
                } else {
                    mView.pals_get_sub_comment_list(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // A transport or parse failure reaches the view the same way as a rejected
                // response, as a null list.
                mView.pals_get_sub_comment_list(null);
            }
        });
    }
}
