/*
 * Lets the user choose who may trigger one kind of notification, picked by the intent extra
 * "type": "1" for the trends setting, "2" for comments, "3" for likes. initViews reads that type's
 * current value from the user object App provides, builds three options with ids "1" to "3", and
 * marks the option whose id matches. Tapping an option row makes it the only selected one, stores
 * its id in the matching field and calls upDateUser. upDateUser submits all three notice values
 * and, on success, writes the chosen one back onto the user object. Each tap sends a request
 * immediately.
 */
package com.calvonex.petsns.main.tab5.setting.notify.squareSet;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.adapter.AddSquareSettingAdapter;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class NotifySquareSetActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the option rows. The select flags drive which row appears chosen.
     */
    private AddSquareSettingAdapter mAdapter;

    /**
     * Reference obtained from App.getUserData(). onSuccess sets the chosen notice value on this
     * object.
     */
    private UserEntity userEntity;

    /**
     * Decides which of the three settings this screen edits. It is read in initViews and checked
     * again on every tap and every success callback.
     */
    private String type = "";
    /**
     * Working values passed to upDateUser. Only the one matching type is loaded from the user
     * object or changed by taps.
     */
    private String trends_notice = "";
    private String comment_notice = "";
    private String like_notice = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_notify_square_set;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        userEntity = App.getUserData();
        List<CategoryEntity> categoryEntities = new ArrayList<>();
        // A type other than "1", "2" or "3" matches no case, which leaves the list empty and the
        // title and hint unset.
        switch (type) {
            case "1"://动态更新通知
                trends_notice = userEntity.getTrends_notice();
                mTvTitle.setText("动态更新通知");
                tv_hint.setText("开启后，将收到这些人的动态与视频更新通知");
                // Option ids are also the stored setting values: picking the row with id "2" later
                // submits "2".
                categoryEntities.add(new CategoryEntity("1", "我关注的人"));
                categoryEntities.add(new CategoryEntity("2", "好友"));
                categoryEntities.add(new CategoryEntity("3", "关闭"));
                // Marks at most one row, since the ids are distinct. If the stored value matches
                // none, such as "4", no row starts selected.
                for (int i = 0; i < categoryEntities.size(); i++) {
                    if (TextUtils.equals(categoryEntities.get(i).getId(), trends_notice)) {
                        categoryEntities.get(i).setSelect(true);
                    }
                }
                break;
            case "2"://评论通知
                comment_notice = userEntity.getComment_notice();
                mTvTitle.setText("评论通知");
                tv_hint.setText("开启后，将收到这些人对我的动态与视频评论的通知");
                categoryEntities.add(new CategoryEntity("1", "所有人"));
                categoryEntities.add(new CategoryEntity("2", "我关注的人"));
                categoryEntities.add(new CategoryEntity("3", "关闭"));
                for (int i = 0; i < categoryEntities.size(); i++) {
                    if (TextUtils.equals(categoryEntities.get(i).getId(), comment_notice)) {
                        categoryEntities.get(i).setSelect(true);
                    }
                }
                break;
            case "3"://点赞通知
                like_notice = userEntity.getLike_notice();
                mTvTitle.setText("点赞通知");
                tv_hint.setText("开启后，将收到这些人对我的的动态与视频点赞通知");
                categoryEntities.add(new CategoryEntity("1", "所有人"));
                categoryEntities.add(new CategoryEntity("2", "我关注的人"));
                categoryEntities.add(new CategoryEntity("3", "关闭"));
                for (int i = 0; i < categoryEntities.size(); i++) {
                    if (TextUtils.equals(categoryEntities.get(i).getId(),like_notice)) {
                        categoryEntities.get(i).setSelect(true);
                    }
                }
                break;
        }
        // The adapter starts with null data and receives the prepared list below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddSquareSettingAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // The count goes in before the list. It is 3 for a known type and 0 otherwise.
        mAdapter.setList_size(categoryEntities.size());
        mAdapter.setList(categoryEntities);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListeners() {
        // Registered on mAdapter, which initViews creates, so initViews must run before this
        // method.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> mList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clears every row before selecting the tapped one, so exactly one stays
                        // selected. For example, tapping position 0 after position 2 leaves only
                        // position 0 marked.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelect(false);
                        }
                        mList.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();

                        // Only the field for the current type changes. The other two keep their
                        // values and are submitted as they are.
                        switch (type) {
                            case "1"://动态更新通知
                                trends_notice =  mList.get(position).getId();
                                break;
                            case "2"://评论通知
                                comment_notice =  mList.get(position).getId();
                                break;
                            case "3"://点赞通知
                                like_notice =  mList.get(position).getId();
                                break;
                        }
                        // Sent on every tap, even when the tapped row was already selected.
                        upDateUser();
                        break;
                }

            }
        });

    }

    /**
     * 修改用户资料
     */
    private void upDateUser() {
        // The arguments are positional. The three notice values sit at fixed slots among the other
        // string arguments, so shifting any of them submits a different field. The list selection
        // has already changed by the time this runs, and neither callback alters it.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", trends_notice, comment_notice,
                like_notice, "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "","", "", "", "",
                "", "", "", "", "", "", "", ""
                , new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // Copies only the current type's value into the user object, so later
                        // reads of userEntity see the new choice.
                        switch (type) {
                            case "1"://动态更新通知
                                userEntity.setTrends_notice(trends_notice);
                                break;
                            case "2"://评论通知
                                userEntity.setComment_notice(comment_notice);
                                break;
                            case "3"://点赞通知
                                userEntity.setLike_notice(like_notice);
                                break;
                        }
                    }

                    // On failure the user object keeps its previous value, while the list still
                    // shows the new selection.
                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * There is no presenter. The screen calls PostUrlUtils directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
