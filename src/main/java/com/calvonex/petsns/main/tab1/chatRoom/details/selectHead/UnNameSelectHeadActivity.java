/*
 * Lets the user pick one avatar from a two-column grid and returns it to the calling screen.
 * initViews fills the adapter with 20 entries and preselects the first, initListeners keeps a
 * single entry selected as items are tapped, and onClick on the submit view sends the chosen
 * entry's title back as the "head_url" result extra. No presenter or view is created, so this page
 * makes no requests.
 */
package com.calvonex.petsns.main.tab1.chatRoom.details.selectHead;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.UnNameSelectHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnNameSelectHeadActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private UnNameSelectHeadAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_un_name_select_head;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps the toolbar clear of the status bar; the back arrow closes the page
        // without setting a result, so the caller gets a cancelled result.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("选择头像");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        List<CategoryEntity> mList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // All 20 entries are built with the same arguments.
            mList.add(new CategoryEntity("",App.getPicUrlOne(),""));
        }
        // Preselecting index 0 means submitting without tapping anything still returns a value.
        mList.get(0).setSelect(true);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data and is filled by setList two lines below.
        mAdapter = new UnNameSelectHeadAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mList);
    }

    @Override
    public void initListeners() {
        // mAdapter is only assigned in initViews, so this relies on initViews running before
        // initListeners.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        // Clearing every flag before setting the tapped one keeps a single
                        // selection; notifyDataSetChanged redraws all items because any of them
                        // may have lost its mark.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                String headUrl = "";
                // The loop does not stop at a match, so if several entries were selected the last
                // one would win; if none is selected, headUrl stays an empty string.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        headUrl = mAdapter.getData().get(i).getTitle();    //头像链接
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("head_url", headUrl);
                // The caller must match result code 1026 to read the "head_url" extra.
                setResult(1026, intent);

                finish();
                break;
        }
    }
}
