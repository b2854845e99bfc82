/*
 * Screen for choosing a guardian from a server list and returning the choice to the caller; it
 * also shows a gift list. initData reads the current id from the launching intent and asks the
 * presenter for both lists. The presenter answers through setting_get_numen_list,
 * gift_get_numen_gift or getError, which fill or clear the two adapters. Tapping a guardian item
 * moves the single selection flag to it. The confirm button sends the selected id and name back
 * with result code 1026 and closes the screen.
 */
package com.calvonex.petsns.main.tab5.person.god;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.PersonGodEntity;
import com.calvonex.petsns.main.tab5.adapter.PersonGodAdapter;
import com.calvonex.petsns.main.tab5.adapter.PersonGodGiftAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class PersonGodActivity extends BaseActivity<PersonGodContract.View, PersonGodContract.Presenter> implements PersonGodContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;//图片
    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;//礼物列表
    private PersonGodAdapter godAdapter;
    private PersonGodGiftAdapter giftAdapter;
    /**
     * Id passed in by the caller; used only to preselect the matching item when the guardian list
     * arrives.
     */
    private String numen_id = "";//守护神id

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("我的守护神");
        mTvConfirm.setText("完成");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        mTvConfirm.getPaint().setFakeBoldText(true);
        mTvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_person_god;
    }

    @Override
    public void initViews() {
        // Guardians lay out in four vertical columns and gifts in three; nested scrolling is off
        // so each list leaves scrolling to its parent.
        rv_pic.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rv_pic.setNestedScrollingEnabled(false);
        // Adapters start with no data and are filled once the presenter replies.
        godAdapter = new PersonGodAdapter(null);
        rv_pic.setAdapter(godAdapter);
        rv_gift.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_gift.setNestedScrollingEnabled(false);
        giftAdapter = new PersonGodGiftAdapter(null);
        rv_gift.setAdapter(giftAdapter);
    }

    @Override
    public void initListeners() {
        mTvConfirm.setOnClickListener(this);
        godAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PersonGodEntity> dataList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout://选择守护神
                        // Clearing every flag before setting the tapped one keeps at most one
                        // guardian selected, and the full refresh redraws every item whose flag
                        // changed.
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }
                        dataList.get(position).setSelect(true);
                        godAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public PersonGodContract.View createView() {
        return this;
    }

    @Override
    public PersonGodContract.Presenter createPresenter() {
        return new PersonGodPresenter(mContext);
    }

    @Override
    public void initData() {
        // The field must be set before the requests start, since the list callback compares each
        // item's id against it.
        numen_id = getIntent().getStringExtra("numen_id");
        mPresenter.setting_get_numen_list();
        mPresenter.gift_get_numen_gift();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvConfirm://完成
                String numen_name = "";
                // Filled from the selected item only; if several items carried the flag, the last
                // in list order wins.
                String numen_id = "";
                for (int i = 0; i < godAdapter.getData().size(); i++) {
                    if (godAdapter.getData().get(i).isSelect()) {
                        numen_id = godAdapter.getData().get(i).getId();
                        numen_name = godAdapter.getData().get(i).getName();
                    }
                }
                // An empty name means nothing was selected, so the screen stays open with a
                // prompt.
                if (TextUtils.isEmpty(numen_name)) {
                    ToastUtil.showShortToast("请先选择守护神");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("numen_id", numen_id);
                intent.putExtra("numen_name", numen_name);
                // The caller has to check for result code 1026 to read the numen_id and numen_name
                // extras.
                setResult(1026, intent);
                finish();
                break;
        }
    }

    @Override
    public void getError(int fromItem) {
        // A value of 1 clears the guardian list; any other value clears the gift list.
        if (fromItem == 1) {
            godAdapter.setList(null);
        } else {
            giftAdapter.setList(null);
        }
    }

    @Override
    public void setting_get_numen_list(BaseListEntity entity) {
        List<PersonGodEntity> list = entity.getData().getDatalist();
        if (null != list && list.size() > 0) {
            // Defaults to the first item when no id matches, and with duplicate ids the last match
            // wins. For example, id "7" at positions 2 and 5 selects position 5, and no "7" at all
            // selects position 0.
            int select = 0;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(numen_id, list.get(i).getId())) {
                    select = i;
                }
            }
            list.get(select).setSelect(true);
            godAdapter.setList(list);
        } else {
            // An empty or missing list clears the adapter instead of leaving old items shown.
            godAdapter.setList(null);
        }
    }

    @Override
    public void gift_get_numen_gift(BaseListEntity entity) {
        List<PersonGodEntity> list = entity.getData().getDatalist();
        if (null != list && list.size() > 0) {
            giftAdapter.setList(list);
        } else {
            giftAdapter.setList(null);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}
