/*
 * Declares the paired view and presenter for the group list: the presenter takes seven string
 * filters plus a page number, and answers the view with either a parsed list or an integer error
 * code.
 */
package com.calvonex.petsns.module.chat.chatGroup;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface ChatGroupContract {

    interface View extends BaseView {
        <T>  ObservableTransformer<T,T> bindLifecycle();

        void getError(int code);

        void group_get_list(BaseListEntity data);

    }

    abstract class Presenter extends BasePresenter<ChatGroupContract.View> {
        public abstract void group_get_list(String type,String group_type,String my_type,String is_pals,String keyword,String is_type,
                                            String is_join, String page);
    }
}
