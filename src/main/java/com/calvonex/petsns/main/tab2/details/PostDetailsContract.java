/*
 * Pairs a view interface with an abstract presenter for post details: each presenter request has a
 * view callback of the same name that receives its result, and getError takes a page number for
 * failed loads.
 */
package com.calvonex.petsns.main.tab2.details;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.PostDetailsEntity;
import com.calvonex.petsns.entity.UploadEntity;

import io.reactivex.ObservableTransformer;

public interface PostDetailsContract {

	interface View extends BaseView {

		<T> ObservableTransformer<T, T> bindLifecycle();

		void getError(int pageNo);

		void pals_get_data(PostDetailsEntity entity);

		void pals_get_comment_list(BaseListEntity entity);

		void pals_get_gift_list(BaseListEntity entity);

		void pals_get_sub_comment_list(BaseListEntity entity);

		void pals_get_evaluate_list(BaseListEntity entity);

		/**
		 * Receives the response entity together with the like flag that was requested.
		 */
		void pals_create_like_data(NumEntity entity,boolean isLike);

		void pals_create_join_data();

		void pals_cancel_data();

		void pals_update_hot();
		
		void pals_create_comment_data();

		void pals_delete_data();

		void files_upload(UploadEntity entity);


	}

	abstract class Presenter extends BasePresenter<View> {

		public abstract void pals_get_data(String id);

		public abstract void pals_get_comment_list(String id,String size);

		public abstract void pals_get_gift_list(String id,String size);

		public abstract void pals_get_sub_comment_list(String id,String comment_id,String size);

		/**
		 * The size string is the slot where the evaluate fragment passes its current page number.
		 */
		public abstract void pals_get_evaluate_list(String id,String size);

		public abstract void pals_create_like_data(String id,boolean isLike);

		public abstract void pals_create_join_data(String id);

		public abstract void pals_cancel_data(String id,String reason);

		public abstract void pals_update_hot(String id);
		
		/**
		 * Takes parent and reply ids besides the post id, with content and photo passed as
		 * strings.
		 */
		public abstract void pals_create_comment_data(String parent_id, String reply_id, String id, String content, String photo);

		public abstract void pals_delete_data(String id);

		public abstract void files_upload(String photo);

	}
}
