/*
 * Contract between the roaming screen and its presenter. The presenter fetches the category list,
 * and the view receives it, gets error codes and supplies a lifecycle transformer.
 */
package com.calvonex.petsns.main.tab2.postRoam;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PostRoamContract {
    interface View extends BaseView{
        void getError(int errorcode);
        void pals_get_category_list(BaseListEntity data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void pals_get_category_list();
    }
}
