/*
 * Runs the notice interaction requests through NoticeInteractionModel and turns each raw string
 * response into a call on the attached view. A response counts as success only when its code is
 * "0". On success, the list request parses the body into a BaseListEntity of
 * NoticeInteractionEntity, the upload parses its data part into UploadEntity, and the other
 * requests just signal the view. Failures of the list request go to getError, while the action
 * requests show the server's message as a toast. Every method calls mView.bindLifecycle() as it
 * starts, so a view must be attached before any request.
 */
package com.calvonex.petsns.module.chat.noticeInteraction;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.NoticeInteractionEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

import java.lang.reflect.Type;

public class NoticeInteractionPresenter extends NoticeInteractionContract.Presenter {
    private Context mContext;
    private NoticeInteractionModel mModel;

    public NoticeInteractionPresenter(Context mContext) {
        // One model instance serves every request of this presenter.
        mModel = new NoticeInteractionModel();
        this.mContext = mContext;
    }

    @Override
    public void message_get_dynamics_list(String dynamics_type, String page_no){
        mModel.message_get_dynamics_list(mContext, dynamics_type, page_no, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                // mView is checked again here because the view can be gone by the time the
                // response arrives.
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    // The TypeToken carries the generic element type to getObject, so parsing
                    // yields NoticeInteractionEntity items.
                    Type type = new TypeToken<BaseListEntity<NoticeInteractionEntity>>(){}.getType();
                    BaseListEntity listEntity = (BaseListEntity) getObject(info, type);
                    mView.message_get_dynamics_list(listEntity);
                } else if (mView != null) {
                    // A non-zero code is reported with the same value as a parse failure, 2.
                    mView.getError(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A JsonSyntaxException maps to 2, and every other throwable maps to 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

    @Override
    public void user_create_fans_data(String to_user_id) {
        mModel.user_create_fans_data(mContext, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                // The else branch runs when the code is not "0" or when the view is null, so the
                // server message can be toasted even after the screen has closed.
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    mView.user_create_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void trends_create_comment_data(String trends_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id) {
        mModel.trends_create_comment_data(mContext, trends_id, contents, pic_url, to_comment_id, to_comment_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    mView.trends_create_comment_data();
                } else {
                    // Code "3" also hands the replied comment id to the view, before the toast
                    // shows.
                    if (mView != null && TextUtils.equals(getCode(info), "3")) {//3评论不存在；
                        mView.comment_not_found(to_comment_id);
                    }
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void pals_create_comment_data(String pals_id, String contents, String pic_url, String to_comment_id, String to_comment_user_id) {
        mModel.pals_create_comment_data(mContext, pals_id, contents, pic_url, to_comment_id, to_comment_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    mView.pals_create_comment_data();
                } else {
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void files_upload(String file_contents) {
        mModel.files_upload(mContext, file_contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    // Only the data part of the response is parsed, using a new Gson instance each
                    // time.
                    UploadEntity uploadEntity = new Gson().fromJson(getData(info), UploadEntity.class);
                    mView.files_upload(uploadEntity);
                } else {
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void user_create_black_data(String to_user_id) {
        mModel.user_create_black_data(mContext, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                // Blocking follows the same rule: the view is told only when the code is "0" and
                // the view is still attached.
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    mView.user_create_black_data();
                } else {
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void user_delete_fans_data(String to_user_id) {
        mModel.user_delete_fans_data(mContext, to_user_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String info)  {
                // Unfollowing uses the same success check and toast fallback as the other action
                // requests.
                if (mView != null && TextUtils.equals(getCode(info), "0")) {
                    mView.user_delete_fans_data();
                } else {
                    ToastUtil.showShortToast(getMessage(info));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
