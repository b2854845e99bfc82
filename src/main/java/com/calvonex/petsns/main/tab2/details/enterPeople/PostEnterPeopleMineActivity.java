/*
 * Lets a post's creator review sign-ups under two tabs, all members and agreed members, and agree
 * to them one at a time or in a batch. The selected tab's id is stored in status, and initList
 * sends it with the post id to the presenter. A tab switch or pull-to-refresh reloads the list
 * through that status. Edit mode, toggled by mTvConfirm, shows per-row checkboxes and a bottom
 * bar; changeBg must follow every change to is_edit. A single agree saves the row in
 * selectPosition, while a batch builds a comma-joined id list from the selected rows; both results
 * arrive in pals_update_join_data.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;
import com.calvonex.petsns.main.tab2.adapter.PostEnterPeopleMineAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostEnterPeopleTabAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名人员列表页-我创建的
 * @ClassName:PostEnterPeopleMineActivity
 */
public class PostEnterPeopleMineActivity extends BaseActivity<PostEnterPeopleContract.View,PostEnterPeopleContract.Presenter> implements PostEnterPeopleContract.View,View.OnClickListener {

    @BindView(R.id.mToolbar)//工具栏
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)//标题
    TextView mTvTitle;
    /**
     * Toggles edit mode; its label flips between edit and done in changeBg, and it is hidden on
     * the agreed tab.
     */
    @BindView(R.id.mTvConfirm)//完成 编辑
    TextView mTvConfirm;

    /**
     * Horizontal tab strip; its two rows also carry the counts shown beside each tab name.
     */
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PostEnterPeopleMineAdapter mAdapter;
    private PostEnterPeopleTabAdapter tabAdapter;
    /**
     * Reset to 1 on refresh; load-more is disabled on this screen.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private int selectPosition = 0;
    private List<CategoryEntity> list = new ArrayList<>();
    /**
     * Edit mode flag, applied to the label, the adapter and the bottom bar only through changeBg.
     */
    private boolean is_edit = false;
    /**
     * True only while every row is checked; kept in step by both the row checkbox and the
     * select-all handler.
     */
    private boolean isAllSelect = false;
    /**
     * Id of the selected tab, sent as the list filter by initList.
     */
    private String status = "";
    //无数据
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    /**
     * Bottom bar with select-all and submit, shown only in edit mode.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_all_select)
    ImageView iv_all_select;

    @Override
    public PostEnterPeopleContract.Presenter createPresenter() {
        return new PostEnterPeoplePresenter(mContext);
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
            public void onClick(View view) {
                finish();
            }
        });
        // The edit button starts visible with its edit label, because the first tab allows batch
        // agreeing.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("编辑");

        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        mTvConfirm.getPaint().setFakeBoldText(true);//加粗
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_post_enter_people_main;
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(layoutManager);
        tabAdapter = new PostEnterPeopleTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);
        // Built in a local list; later code reaches these tabs only through tabAdapter.getData().
        List<CategoryEntity> list = new ArrayList<>();
        // Tab ids become the status filter. Index 0 receives join_num and index 1 receives
        // pass_num in pals_get_join_list, so the order matters.
        list.add(new CategoryEntity("2", "报名成员", "0"));
        list.add(new CategoryEntity("1", "已同意", "0"));
        list.get(0).setSelect(true);
        // The first load therefore asks for status "2".
        status = list.get(0).getId();
        tabAdapter.setList(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PostEnterPeopleMineAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Only pull-to-refresh is enabled, so the whole list is reloaded each time.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initList();
            }
        });
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Clears every tab, then selects the tapped one, so exactly one tab is
                            // selected.
                            for (int j = 0; j < data.size(); j++) {
                                data.get(j).setSelect(false);
                            }
                            data.get(position).setSelect(true);
                            tabAdapter.notifyDataSetChanged();
                            status = data.get(position).getId();

                            // The edit button is hidden on the tab with id "1" and shown on the
                            // other.
                            mTvConfirm.setVisibility(TextUtils.equals(data.get(position).getId(), "1") ? View.GONE : View.VISIBLE);
                            // The list is made visible again because an earlier empty result may
                            // have hidden the refresh layout; autoRefresh then runs onRefresh,
                            // which calls initList with the new status.
                            refreshLayout.setVisibility(View.VISIBLE);
                            ll_no_data.setVisibility(View.GONE);
                            refreshLayout.autoRefresh();
                        }
                        break;

                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                List<PostEnterPeopleEntity.DatalistBean> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.iv_select:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Toggles this row, then recounts the checked rows to decide whether
                            // select-all should show as checked.
                            if (data.get(position).isSelect()) {
                                data.get(position).setSelect(false);
                            } else {
                                data.get(position).setSelect(true);
                            }
                            int selectNum = 0;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isSelect()) {
                                    selectNum++;
                                }
                            }
                            // Example: with 3 rows and 2 checked, selectNum is 2, which is not 3,
                            // so isAllSelect becomes false.
                            if (selectNum == data.size()) {
                                isAllSelect = true;
                            } else {
                                isAllSelect = false;
                            }
                            iv_all_select.setImageResource(isAllSelect ? R.drawable.icon_select : R.drawable.icon_un_select);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_agree:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // A row with status "1" is already agreed and opens a private chat;
                            // otherwise a single agree is sent with isAgreeAll false.
                            if (TextUtils.equals(data.get(position).getStatus(), "1")) {
                                //私信
                                ActivityStartUtils.startC2CChatDetails(mContext, data.get(position).getUser_id(),
                                        data.get(position).getNickname(), data.get(position).getOrdinary_avatar());
                            } else {
                                // Saved so the single-agree callback can mark this row.
                                selectPosition = position;
                                //同意请求
                                mPresenter.pals_update_join_data(id, data.get(position).getUser_id(), false);
                            }
                        }
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        // Only the post id is read here; the status filter comes from the default tab set in
        // initViews.
        id = getIntent().getStringExtra("id");
        initList();
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.ll_all_select:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Flips the flag and applies it to every row, so select-all and the row
                    // checkboxes end in the same state.
                    isAllSelect = !isAllSelect;
                    if (isAllSelect) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSelect(true);
                        }
                    } else {
                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                            mAdapter.getData().get(j).setSelect(false);
                        }
                    }
                    iv_all_select.setImageResource(isAllSelect ? R.drawable.icon_select : R.drawable.icon_un_select);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.mTvConfirm:
                if (!DoubleUtils.isFastDoubleClick()) {
                    // changeBg redraws the rows with or without checkboxes and shows or hides the
                    // bottom bar.
                    is_edit = !is_edit;
                    changeBg();
                }
                break;
            case R.id.tv_submit:
                //批量同意所选人员
                if (is_edit) {
                    String user_ids = "";
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isSelect()) {
                            // Example: checked ids 7 and 9 build "7,9,", and the trailing comma is
                            // cut below to give "7,9".
                            user_ids = user_ids + mAdapter.getData().get(i).getUser_id() + ",";
                        }
                    }
                    // An empty string means no row is checked, so a toast is shown and no request
                    // is sent.
                    if (TextUtils.isEmpty(user_ids)) {
                        ToastUtil.showShortToast("请先选择人员");
                    } else {
                        // The string is non-empty here, so removing its last character removes
                        // only the trailing comma.
                        showDelDialog(user_ids.substring(0, user_ids.length() - 1));
                    }
                }
                break;
        }
    }

    private void changeBg() {
        // Single place where is_edit reaches the UI; callers change is_edit first and then call
        // this.
        mTvConfirm.setText(is_edit ? "完成" : "编辑");
        mAdapter.setIs_edit(is_edit);
        mAdapter.notifyDataSetChanged();
        ll_bottom.setVisibility(is_edit ? View.VISIBLE : View.GONE);
    }

    //弹窗
    private void showDelDialog(String ids) {
        // The callback registered on the dialog sends the batch request with isAgreeAll true for
        // the given ids.
        HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认全部同意吗", "确认", "取消");
        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.pals_update_join_data(id, ids, true);
            }
        });
        dialog.show();
    }

    private String id = "";

    private void initList() {
        // Sends the post id with the selected tab's status; every reload of this screen goes
        // through here.
        mPresenter.pals_get_join_list(id, status);
    }

    //无数据
    private void showNoDataView() {
        // Stops the pull indicator before hiding the refresh layout, so it does not stay in the
        // refreshing state.
        refreshLayout.finishRefresh();
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无报名人员");
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getError(int code) {
        // On failure the list is emptied, edit mode is left, and the empty view is shown.
        mAdapter.setList(null);
        refreshLayout.finishRefresh();
        is_edit = false;
        changeBg();
        showNoDataView();
    }

    @Override
    public void pals_get_join_list(PostEnterPeopleEntity entity) {
        List<PostEnterPeopleEntity.DatalistBean> datalist = entity.getDatalist();
        // Relies on the two tabs created in initViews: index 0 gets the sign-up count and index 1
        // the agreed count.
        tabAdapter.getData().get(0).setSub_title(entity.getJoin_num());
        tabAdapter.getData().get(1).setSub_title(entity.getPass_num());
        tabAdapter.notifyDataSetChanged();
        mTvTitle.setText("报名成员 (" + entity.getJoin_num() + ")");
        if (datalist != null && datalist.size() > 0) {
            mAdapter.setList(datalist);
            refreshLayout.finishRefresh();
        } else {
            // An empty result leaves edit mode before showing the empty view, so the bottom bar
            // does not stay visible.
            is_edit = false;
            changeBg();
            showNoDataView();
        }
    }

    @Override
    public void user_create_fans_data() {

    }

    @Override
    public void pals_update_join_data(boolean isAgreeAll) {
        // A bulk success sets status "1" on every selected row and then leaves edit mode.
        if (isAgreeAll) {
            // Only rows still checked are marked as agreed.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    mAdapter.getData().get(i).setStatus("1");
                }
            }
            mAdapter.notifyDataSetChanged();
            is_edit = false;
            changeBg();
            ToastUtil.showShortToast("已全部同意");
        } else {
            // Marks only the row saved in selectPosition and redraws just that row; edit mode is
            // left unchanged.
            mAdapter.getItem(selectPosition).setStatus("1");
            mAdapter.notifyItemChanged(selectPosition);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public PostEnterPeopleContract.View createView() {
        return this;
    }
}
