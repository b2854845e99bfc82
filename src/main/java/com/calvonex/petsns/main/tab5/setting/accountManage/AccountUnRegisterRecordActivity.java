/*
 * Lists deregistration records in a vertical RecyclerView backed by
 * AccountManageUnRegisterAdapter. initViews builds the adapter empty, attaches it, then fills it
 * with three CategoryEntity rows built in place; initData loads nothing. The back arrow finishes
 * the screen, and onClick takes no action.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab5.adapter.AccountManageUnRegisterAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountUnRegisterRecordActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Created in initViews and null before that; it is the only holder of the row data.
     */
    private AccountManageUnRegisterAdapter mAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvTitle.setText("账号注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_un_register_record;
    }

    @Override
    public void initViews() {
        // LinearLayoutManager defaults to a vertical, top-to-bottom list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Constructed with null data and attached before any items exist; rows arrive through
        // setList below.
        mAdapter = new AccountManageUnRegisterAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("123456", "铃儿响叮当", ""));
        list.add(new CategoryEntity("888888", "丸子", ""));
        list.add(new CategoryEntity("9999999", "小年轻用户1", ""));
        // The size is passed before the list, so the adapter already has the count (3 here) when
        // setList is called.
        mAdapter.setList_size(list.size());
        mAdapter.setList(list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }


}
