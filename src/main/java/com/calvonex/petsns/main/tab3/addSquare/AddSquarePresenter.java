/*
 * Connects the add-post view to AddSquareModel and turns the server's string replies into view
 * callbacks. Each method starts a model request with mView.bindLifecycle() as the transformer, so
 * mView must be set before any call. It also passes an anonymous listener. When getCode of the
 * reply is "0", that listener parses getData with Gson into an entity and hands it to the view;
 * other codes and errors go to the view's fail or error callbacks. Every listener checks mView for
 * null before using it.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.entity.UpVideoDataBean;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AddSquarePresenter extends AddSquareContract.Presenter {

    private Context context;
    /**
     * Raw type, so the generic transformer and listener arguments pass to the model unchecked.
     */
    private AddSquareModel model;

    public AddSquarePresenter(Context context) {
        this.context = context;
        // One model per presenter, shared by every request this presenter starts.
        model = new AddSquareModel();
    }

    @Override
    public void trends_create_data(String title, String content, String pic_url, String type,
                                   String address, String comment_type, String user_ids, String province, String city, String area,
                                   String video_url, String lng, String lat, String is_roam, String new_topic_names, String
                                           exist_topic_ids) {
        model.trends_create_data(context, title, content, pic_url, type, address, comment_type, user_ids, province,
                city, area,
                video_url, lng, lat, is_roam, new_topic_names, exist_topic_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (mView != null) {
                            // Only the code "0" counts as success; any other code, including null,
                            // goes to the fail branch with the reply's message.
                            if (TextUtils.equals(getCode(s), "0")) {
                                UpVideoDataBean uploadEntity = new Gson().fromJson(getData(s), UpVideoDataBean.class);
                                mView.trends_create_data(uploadEntity);
                            } else {
                                mView.trends_create_data_fail(getMessage(s));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView != null) {
                            // A network or parsing error reports a fixed message text, not t's
                            // message, unlike files_upload.
                            mView.trends_create_data_fail("上传失败");
                        }                        
                    }
                });
    }


    @Override
    public void files_upload(String file_contents, String pet_check) {
        model.files_upload(context, file_contents, pet_check, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Here the reply is checked and parsed before mView is checked, so the Gson work
                // happens even when the view is gone.
                if (TextUtils.equals(getCode(s), "0")) {
                    UploadEntity uploadEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                    if (mView != null) {
                        mView.files_upload(uploadEntity);
                    }
                } else {
                    if (mView != null) {
                        mView.files_upload_fail(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (mView != null) {
                    // The fail callback gets the throwable's own message, which may be null.
                    mView.files_upload_fail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void trends_get_data(String app_user_id, String id) {
        model.trends_get_data(context, app_user_id, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null) {
                    // A reply with a non-zero code is dropped without telling the view.
                    if (TextUtils.equals(getCode(s), "0")) {
                        SquareDetailsEntity squareDetailsEntity = new Gson().fromJson(getData(s), SquareDetailsEntity.class);
                        mView.trends_get_data_success(squareDetailsEntity);
                    }
                }
            }

            // Errors are ignored too, so the view hears back only on success.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    public void trends_create_share_data(String title, String pic_url, String type, String address,
                                         String comment_type, String user_ids, String province, String city, String area,
                                         String share_type, String share_id, String video_url, String new_topic_names, String exist_topic_ids) {
        model.trends_create_share_data(context, title, pic_url, type, address, comment_type, user_ids, province, city,
                area, share_type, share_id, video_url, new_topic_names, exist_topic_ids, mView.bindLifecycle(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (mView != null) {
                            if (TextUtils.equals(getCode(s), "0")) {
                                mView.trends_create_share_data();
                            }else {
                                // A non-zero code shows the server message as a short toast
                                // instead of calling a view method.
                                ToastUtil.showShortToast(getMessage(s));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView != null) {
                            // An error reaches the view as getError(0), which gives no detail of
                            // the cause.
                            mView.getError(0);
                        }
                    }
                });
    }


    @Override
    public void files_upload_video(String file_contents_image, String file_contents) {
        model.files_upload_video(context, file_contents_image, file_contents, mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (mView != null) {
                            // A reply with any code other than "0" is reported through getError(0),
                            // as network errors are.
                            if (TextUtils.equals(getCode(s), "0")) {
                                UploadEntity uploadEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                                mView.files_upload_video(uploadEntity);
                            } else {
                                mView.getError(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView != null) {
                            mView.getError(0);
                        }
                    }
                });
    }
}
