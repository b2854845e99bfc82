/*
 * Mediates between the add-post view and AddPostModel. Each contract method forwards its
 * arguments, the view's lifecycle transformer and a listener that parses the response string. A
 * response whose code is "0" has its data parsed with Gson into CategoryEntity, UploadEntity or
 * PostDetailsEntity and handed to the matching view method. Any other code shows the server
 * message as a short toast, and network errors show the throwable's message. Only pals_get_data
 * also calls the view with null when a request fails.
 */
package com.calvonex.petsns.main.tab2.addPost;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class AddPostPresenter extends AddPostContract.Presenter {
    /**
     * Declared with the raw model type, so its methods are called without a type argument for the
     * transformer.
     */
    private AddPostModel model;
    private Context context;

    /**
     * Creates one model per presenter and keeps the context to pass to every model request.
     */
    public AddPostPresenter(Context context){
        model = new AddPostModel();
        this.context = context;
    }

    @Override
    public void pals_create_data(String type, String title, String describe, String num, String address
            , String start_time, String end_time, String price_type, String pic_url, String video_url
            , String pic_ask, String age_min, String age_max, String height_min, String height_max
            , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
            , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
            , String constellation_ask, String animals_ask, String province, String city, String area, String lat
            , String lng, String career_type_ask2, String deal_location2) {
        // mView.bindLifecycle() is read when the request is made, so the view must be attached
        // before any of these methods is called.
        model.pals_create_data(context
                , type, title, describe, num, address, start_time, end_time, price_type, pic_url, video_url
                , pic_ask, age_min, age_max, height_min, height_max, weight_min, weight_max, sex_ask
                , career_type_ask, wages_ask, marriage_ask, children_ask, housing_ask, deal_location, education_ask
                , constellation_ask, animals_ask, province, city, area, lat, lng, career_type_ask2, deal_location2
                , mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // This check skips all handling once the view is gone, so a late response neither
                // shows a toast nor touches the view.
                if (mView != null){
                    if (TextUtils.equals(getCode(s),"0")){
                        // The data part of a successful create response is parsed as
                        // CategoryEntity and passed to the view as it is.
                        CategoryEntity mEntity = new Gson().fromJson(getData(s), CategoryEntity.class);
                        mView.pals_create_data(mEntity);
                    }else {
                        ToastUtil.showShortToast(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    ToastUtil.showShortToast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void files_upload(String file_contents) {
        model.files_upload(context, file_contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Here the view check and the success check share one condition. For example, code
                // "0" with the view attached parses an UploadEntity; otherwise the else branch
                // shows the response message as a toast.
                if (mView != null && TextUtils.equals(getCode(s),"0")){
                    UploadEntity mEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                    mView.files_upload(mEntity);
                }else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    ToastUtil.showShortToast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void pals_get_data(String id) {
        model.pals_get_data(context, id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null){
                    if (TextUtils.equals(getCode(s),"0")){
                        PostDetailsEntity mEntity = new Gson().fromJson(getData(s), PostDetailsEntity.class);
                        mView.pals_get_data(mEntity);
                    }else {
                        ToastUtil.showShortToast(getMessage(s));
                        // Unlike the other callbacks, a failure here still calls the view, passing
                        // null, so the view's pals_get_data must accept a null entity.
                        mView.pals_get_data(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    ToastUtil.showShortToast(e.getMessage());
                    // A network failure also reaches the view with null, after the toast is shown.
                    mView.pals_get_data(null);
                }
            }
        });
    }

    @Override
    public void pals_update_data(String id, String type, String title, String describe, String num, String address
            , String start_time, String end_time, String price_type, String pic_url, String video_url
            , String pic_ask, String age_min, String age_max, String height_min, String height_max
            , String weight_min, String weight_max, String sex_ask, String career_type_ask, String wages_ask
            , String marriage_ask, String children_ask, String housing_ask, String deal_location, String education_ask
            , String constellation_ask, String animals_ask, String province, String city, String area, String lat
            , String lng, String career_type_ask2, String deal_location2) {
        model.pals_update_data(context, id, type, title, describe, num, address, start_time, end_time
                , price_type, pic_url, video_url, pic_ask, age_min, age_max, height_min, height_max, weight_min
                , weight_max, sex_ask, career_type_ask, wages_ask, marriage_ask, children_ask, housing_ask
                , deal_location, education_ask, constellation_ask, animals_ask, province, city, area, lat, lng
                , career_type_ask2, deal_location2, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                if (mView != null){
                    if (TextUtils.equals(getCode(s),"0")){
                        // A successful update carries no data to the view; the view method takes
                        // no argument.
                        mView.pals_update_data();
                    }else {
                        ToastUtil.showShortToast(getMessage(s));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    ToastUtil.showShortToast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void files_upload_video(String file_contents_image, String file_contents) {
        model.files_upload_video(context, file_contents_image, file_contents, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String s) {
                // Uses the same combined condition as files_upload; the parsed UploadEntity goes
                // to files_upload_video.
                if (mView != null && TextUtils.equals(getCode(s),"0")){
                    UploadEntity mEntity = new Gson().fromJson(getData(s), UploadEntity.class);
                    mView.files_upload_video(mEntity);
                }else {
                    ToastUtil.showShortToast(getMessage(s));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null){
                    ToastUtil.showShortToast(e.getMessage());
                }
            }
        });
    }
}
