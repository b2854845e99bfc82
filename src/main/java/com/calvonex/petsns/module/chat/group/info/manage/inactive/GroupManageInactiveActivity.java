/*
 * Shows a screen with an on/off switch that reveals or hides a list of members and lets each row
 * be deleted from that list. initViews sets the switch and list to match is_open, then fills the
 * adapter from App.getList2(). onClick flips is_open for iv_open, and changeBg redraws the switch
 * and list from that flag. initListeners uses mAdapter, so initViews must run before it.
 */
package com.calvonex.petsns.module.chat.group.info.manage.inactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calvonex.petsns.module.chat.adapter.GroupManageInactiveAdapter;
import com.calvonex.petsns.utils.DoubleUtils;

public class GroupManageInactiveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    /**
     * Created in initViews. initListeners dereferences it, so calling initListeners first would
     * throw a NullPointerException.
     */
    private GroupManageInactiveAdapter mAdapter;
    /**
     * The screen has no presenter or view contract: its rows come only from App.getList2(), and
     * deletions stay inside the adapter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_manage_inactive;
    }

    @Override
    public void initData() {

    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("不活跃群成员提醒");
    }
    /**
     * Starts false, so the changeBg call in initViews first shows the off icon and hides ll_list.
     */
    private boolean is_open = false;

    @Override
    public void initViews() {
        changeBg();
        rv_user.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter =  new GroupManageInactiveAdapter(null);
        rv_user.setAdapter(mAdapter);

        mAdapter.setList(App.getList2());
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_del:
                        // Only the adapter's data changes here; this code sends no request, so a
                        // deleted row comes back whenever the list is filled again from
                        // App.getList2().
                        mAdapter.removeAt(position);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_open:
                // If isFastDoubleClick() returns true, the tap is dropped and is_open stays as it
                // was.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                is_open = !is_open;
                changeBg();
                break;

        }

    }
    /**
     * The icon and the list visibility both come from is_open, so they cannot disagree; call this
     * after every change to the flag.
     */
    private void changeBg() {
        iv_open.setImageResource(is_open ? R.drawable.icon_open : R.drawable.icon_off);
        ll_list.setVisibility(is_open ? View.VISIBLE : View.GONE);


    }
}
