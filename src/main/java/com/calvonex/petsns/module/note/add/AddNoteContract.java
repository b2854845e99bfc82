/*
 * Defines the contract between the note-writing screen and its presenter: the view receives topic
 * and category results, and the presenter starts the requests.
 */
package com.calvonex.petsns.module.note.add;

import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.widget.hashtag.HashtagBean;
import com.calvonex.petsns.widget.hashtag.HashtagPopupHelper;

import java.util.List;

public interface AddNoteContract {

    interface View extends BaseView {

        void onHotTopicsLoaded(List<HashtagBean> topics);

        void onTopicError(String error);

        void onTopicSearchResult(List<HashtagBean> topics, String keyword);

        void onCategoryListLoaded(List<NoteCategoryEntity> dataObject);

        void onCategoryListError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Results go to the given callback, not to the View.
         */
        public abstract void loadHotTopics(HashtagPopupHelper.HashtagDataCallback callback);

        public abstract void searchTopics(String keyword);

        /**
         * AddNotePresenter sends the argument as the function_type request parameter.
         */
        public abstract void trends_get_trends_category_list(String URL);
    }
}
