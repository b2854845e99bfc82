/*
 * Starts the network requests for the personal screens and turns each raw JSON response into a
 * view callback. Every request hands the model the view's lifecycle transformer, so mView must be
 * attached when a method is called. The callbacks check mView again, because the view may have
 * detached in the meantime. A response counts as success only when its code is "0"; its data part
 * is then parsed with Gson into the entity the view expects. Failures are handled differently by
 * each request: a toast, an error code, a null result, or nothing.
 */
package com.calvonex.petsns.main.tab5;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class MinePresenter extends MineContract.Presenter {

    /**
     * Passed to the model with every request.
     */
    private Context context;
    private MineModel model = new MineModel();

    public MinePresenter(Context context) {
        this.context = context;
    }



    /**
     * 个人主页
     */
    @Override
    public void user_get_user_data() {
        // A non-zero code, or a detached view, shows the server's message as a toast instead of
        // calling the view.
        model.user_get_user_data(context, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String o) {
                if (mView != null && TextUtils.equals(getCode(o), "0")) {
                    UserEntity entity = new Gson().fromJson(getData(o), UserEntity.class);
                    mView.user_get_user_data(entity);
                } else {
                    ToastUtil.showShortToast(getMessage(o));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }


    /**
     * 获取列表数据
     */
    @Override
    public void pals_get_list(String sex, String city, String label, String keyword, String type, String pageNo) {
        // Parameters are forwarded unchanged; pageNo arrives already as a string.
        model.pals_get_list(context, sex, city, label, keyword, type, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String data) {
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    // The list response is parsed with a TypeToken so its items become
                    // PostListEntity objects.
                    BaseListEntity entity = getObject(data, new TypeToken<BaseListEntity<PostListEntity>>() {
                    }.getType());
                    mView.pals_get_list(entity);
                } else {
                    // A response with a non-zero code is reported as error 2.
                    if (mView != null) mView.getError(2);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // A Gson parse failure is also reported as 2, any other failure as 1; the fragment
                // shown treats both codes the same.
                if (e instanceof JsonSyntaxException) {
                    mView.getError(2);
                } else {
                    mView.getError(1);
                }

            }
        });
    }


    /**
     * 文件上传 通用
     *
     * @param filePath 上传文件的路径
     */
    @Override
    public void files_upload(String filePath) {
        model.files_upload(context, filePath, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String data) {
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    UploadEntity entity = new Gson().fromJson(getData(data), UploadEntity.class);
                    mView.files_upload(entity);
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                    // The view receives null on every failure path, so its files_upload must
                    // accept a null entity.
                    if (mView != null) mView.files_upload(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.files_upload(null);
            }
        });
    }


    @Override
    public void files_upload_face(String filePath) {
        model.files_upload_face(context, filePath, mView.bindLifecycle(), new ObserverResponseListener<String>() {

            @Override
            public void onNext(String data) {
                if (mView != null && TextUtils.equals(getCode(data), "0")) {
                    UploadEntity entity = new Gson().fromJson(getData(data), UploadEntity.class);
                    mView.files_upload_face(entity);
                } else {
                    ToastUtil.showShortToast(getMessage(data));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
