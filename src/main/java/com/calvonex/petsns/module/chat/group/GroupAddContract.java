package com.calvonex.petsns.module.chat.group;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

/**
 * Creating a group (chat group or post group). Each presenter request has a view callback of the
 * same name.
 */
public interface GroupAddContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getError(int code);

        void group_create_data(CategoryEntity value);

        void files_upload(UploadEntity value);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Arguments in the order of GroupAddModel.group_create_data.
         */
        public abstract void group_create_data(String type, String title, String group_type, String pic_url,
                                               String contents, String province, String city, String area,
                                               String address, String lat, String lng, String user_ids);

        public abstract void files_upload(String file_contents);
    }
}
