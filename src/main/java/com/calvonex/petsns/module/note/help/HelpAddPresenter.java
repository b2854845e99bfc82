/*
 * Runs the create-help-post flow between the view and HelpAddModel. Each method sends one request
 * with the view's lifecycle transformer, then reads the string response. Code "0" means success,
 * and the data is parsed with Gson. Any other code shows the server message in a toast. Results go
 * back to the view through its matching callback or getError, and each callback first checks that
 * the view is still attached.
 */
package com.calvonex.petsns.module.note.help;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UpVideoDataBean;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class HelpAddPresenter extends HelpAddContract.Presenter {
    /**
     * One model per presenter, declared as a raw type, so its transformer and listener arguments
     * are unchecked.
     */
    private HelpAddModel model= new HelpAddModel();
    private Context context;

    public HelpAddPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void files_upload(String file_contents_image,String pet_check) {
        // mView.bindLifecycle() is called at once, so the view must be attached when this method
        // is invoked; only the later callbacks cope with a null view.
        model.files_upload(context,file_contents_image,pet_check, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String value) {
                if(mView == null)
                    return;
                if (TextUtils.equals(getCode(value), "0")) {
                    UploadEntity beanList = new Gson().fromJson(getData(value), UploadEntity.class);
                    mView.files_upload(beanList);
                }else{
                    ToastUtil.showShortToast(getMessage(value));
                    // A failed image upload is reported as files_upload(null), both here and on a
                    // transport error, so the view must handle a null entity.
                    mView.files_upload(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null)
                    return;
                mView.files_upload(null);
            }
        });
    }

    @Override
    public void files_upload_video(String file_contents_image,String file_contents) {
        model.files_upload_video(context,file_contents_image,file_contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String value) {
                if(mView == null)
                    return;
                // A non-zero code toasts the server message and reports getError(0) for a video upload.
                if (TextUtils.equals(getCode(value), "0")) {
                    UploadEntity beanList = new Gson().fromJson(getData(value), UploadEntity.class);
                    mView.files_upload_video(beanList);
                }else{
                    ToastUtil.showShortToast(getMessage(value));
                    mView.getError(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null)
                    return;
                // A transport error takes the same path as a non-zero code, calling getError(0),
                // but shows no toast.
                mView.getError(0);
            }
        });
    }

    @Override
    public void help_create_data(String pet_id, String user_id, String latitude, String longitude, String city_name, String pet_head_url, String pet_category_id, String title, String contents, String head_contents, String video, String topic_ids, String is_sync_dynamic) {
        model.help_create_data(context,pet_id, user_id, latitude, longitude, city_name, pet_head_url, pet_category_id, title, contents, head_contents, video, topic_ids, is_sync_dynamic, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String value) {
                if(mView == null)
                    return;
                if (TextUtils.equals(getCode(value), "0")) {
                    UpVideoDataBean beanList = new Gson().fromJson(getData(value), UpVideoDataBean.class);
                    mView.help_create_data(true);
                }else{
                    ToastUtil.showShortToast(getMessage(value));
                    // A rejected post reports false, but a transport error calls getError(0)
                    // instead, so the view must handle both callbacks.
                    mView.help_create_data(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null)
                    return;
                mView.getError(0);
            }
        });
    }
}
