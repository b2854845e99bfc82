/*
 * Pairs the presenter and the view of the visitor-record screen. The presenter requests record
 * lists and deletions by type id, and the view receives the list, the deleted type and error
 * codes.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.AllVisitorsEntity;

import io.reactivex.ObservableTransformer;

public interface AllVisitorsContract {

    /**
     * cat_id uses the same "1"–"4" tab types that AllVisitorsActivity sends.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取访问记录列表
        public abstract void message_get_visit_list(String cat_id,String page);

        //清空访问记录
        public abstract void message_delete_visite(String cat_id);
    }

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        //获取访问记录列表
        void message_get_visit_list(AllVisitorsEntity respEntity);

        //清空访问记录
        void message_delete_visite(String cat_id);

        void getError(int type);
    }

}
