/*
 * Shows a chat-start notification screen with a master switch and a list of per-entry switches,
 * all kept only in memory. initViews fills the adapter with five entries built from empty strings.
 * initListeners then flips one entry's select flag when that row's iv_open child is tapped, while
 * a tap on the layout's iv_open inverts is_open and changBg copies it onto every entry.
 * initListeners needs the mAdapter that initViews creates. Nothing is loaded or sent, and no
 * presenter or view contract is created.
 */
package com.calvonex.petsns.main.tab5.setting.notify.chatStart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab5.adapter.NotifyChatStartAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotifyChatStartActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    private NotifyChatStartAdapter mAdapter;
    /**
     * Starts false on every launch and changes only on master-switch taps.
     */
    private boolean is_open = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_notify_chat_start;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with null data. The list is supplied a few lines below.
        mAdapter = new NotifyChatStartAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        List<CategoryEntity> categoryEntities = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            categoryEntities.add(new CategoryEntity("", "", ""));
        }
        // The entry count is given to the adapter before the data itself. Here it is 5.
        mAdapter.setList_size(categoryEntities.size());
        mAdapter.setList(categoryEntities);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status-bar text, with 0.2f as
        // the alpha ImmersionBar applies where dark text is unsupported.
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

        mTvTitle.setText("开聊通知");
    }

    @Override
    public void initListeners() {

        iv_open.setOnClickListener(this);

        // Entry taps never touch is_open, so the next master tap overwrites every entry, whatever
        // was chosen row by row.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> mList = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_open:
                        // Flips only the tapped entry. For example, a selected entry at position 2
                        // becomes unselected.
                        if (mList.get(position).isSelect()) {
                            mList.get(position).setSelect(false);
                        } else {
                            mList.get(position).setSelect(true);
                        }
                        // Redraws all rows, not just the tapped position.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_open:
                // Inverts, then applies. From false, one tap gives true, and changBg shows
                // icon_open and selects all five entries.
                is_open = !is_open;
                changBg();
                break;
        }
    }

    /**
     * 切换总开关图标，并同步所有条目的选中状态
     */
    private void changBg() {
        iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_off);

        // Reads getData() on each pass, so the loop covers whatever the adapter holds at that
        // moment.
        for (int i=0; i<mAdapter.getData().size(); i++){
            mAdapter.getData().get(i).setSelect(is_open);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示无数据
     */
    private void showErrorView() {
        // Swaps the data area for the empty-state area and sets a fixed message.
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无关注主播，快去关注吧");
        ll_data.setVisibility(View.GONE);
    }

    /**
     * This screen works without a presenter.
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
