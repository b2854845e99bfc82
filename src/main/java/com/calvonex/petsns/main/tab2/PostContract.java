/*
 * Pairs the post-list screen's view and presenter. The presenter fetches either a page of posts
 * filtered by category id, status, page index and keywords, or the category list, and hands each
 * result to the matching view method. The view also supplies a lifecycle transformer for binding
 * requests and receives errors by module type.
 */
package com.calvonex.petsns.main.tab2;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PostContract {
    interface View extends BaseView {
        void pals_get_list(BaseListEntity res);
        //<editor-fold desc="分类列表">
        void pals_get_category_list(BaseListEntity res);
        //</editor-fold>
        //<editor-fold desc="android生命周期管理">
        <T> ObservableTransformer<T, T> bindLifecycle();
        //</editor-fold>

        void getError(int module_type);
    }

    abstract class Presenter extends BasePresenter<PostContract.View> {

        public abstract void pals_get_list(String category_id, String status, String page_index, String keywords);
        //<editor-fold desc="分类列表">
        public abstract void pals_get_category_list();
        //</editor-fold>
    }
}
