/*
 * Connects the fragment's view callbacks to PostTypeGroupModel. group_get_list parses a success
 * response into a typed list entity, or maps a failure to error type 1 or 2 for the view.
 * group_create_join_data parses the join response into a CategoryEntity and passes through the
 * caller's is_automatic value, so the fragment can decide whether to join the IM group.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupPostEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class PostTypeGroupPresenter extends PostTypeGroupContract.Presenter {

    private PostTypeGroupModel model;
    private Context context;

    /**
     * The context is kept and handed to the model on every request.
     */
    public PostTypeGroupPresenter(Context context) {
        model = new PostTypeGroupModel();
        this.context = context;
    }

    /**
     * 获取群组列表
     * @param type
     * @param group_type
     * @param keyword
     * @param position
     * @param city
     * @param sort
     * @param peopel_num
     * @param lat
     * @param lng
     * @param pageNo
     */
    @Override
    public void group_get_list(String type, String group_type, String keyword,
                               String position,String city,String sort,
                               String peopel_num,String lat,String lng, String pageNo) {

        // mView.bindLifecycle is read when the request starts, so mView must be attached at that
        // moment.
        model.group_get_list(context, type, group_type, keyword, position, city, sort,peopel_num,lat,lng, pageNo, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // Answers that arrive after the view has detached are dropped.
                if (mView == null) return;
                // Code "0" means success. The TypeToken keeps the GroupPostEntity element type so
                // the list is parsed with the right type.
                if (TextUtils.equals(getCode(response), "0")) {
                    BaseListEntity<GroupPostEntity> entity = (BaseListEntity<GroupPostEntity>) getObject(response, new TypeToken<BaseListEntity<GroupPostEntity>>() {
                    }.getType());
                    mView.group_get_list(entity);
                } else {
                    // A non-zero code is reported as type 2, which the fragment shows as an empty
                    // list.
                    mView.getError(2);//错误类型有网络和暂无数据两种
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // A parse failure counts as type 2 (no data), and any other error counts as type 1
                // (network).
                if (e instanceof JsonSyntaxException) {
                    mView.getError(2);
                } else {
                    mView.getError(1);
                }
            }
        });
    }

    @Override
    public void group_create_join_data(String group_id,String is_automatic) {
        model.group_create_join_data(context, group_id, mView.bindLifecycle(), new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // On success the data part is parsed into a CategoryEntity. Otherwise the server's
                // message is shown as a toast.
                if (mView != null && TextUtils.equals(getCode(response), "0")) {
                    CategoryEntity entity = new Gson().fromJson(getData(response), CategoryEntity.class);
                    // is_automatic is passed back unchanged, so the fragment can tell whether to
                    // call the IM SDK joinGroup.
                    mView.group_create_join_data(entity,is_automatic);
                } else {
                    ToastUtil.showShortToast(getMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
