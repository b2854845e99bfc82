/*
 * Lets the user pick one reason from a short list for a minors-related or online-hostility report,
 * then submit it. initData chooses the title and the list from the type extra. initViews installs
 * the adapter that initData, initListeners and onClick all use, so it must run before them.
 * Tapping a row makes it the only selection and lights up the submit button. Submitting with a
 * selection opens the success screen and closes this screen and the first report screen.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareReportAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareReportUnderAgeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private SquareReportAdapter mAdapter;
    /**
     * Toggle state for iv_open: true shows icon_open and false shows icon_off.
     */
    private boolean is_black=true;

    /**
     * Report category read from the intent. "1" selects the minors list; any other value,
     * including null, selects the other list.
     */
    private String type = "";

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
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_report_under;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts without rows; initData fills it with setList.
        mAdapter=new SquareReportAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> datas = adapter.getData();

                switch (view.getId()){
                    case R.id.ll_layout:
                        // Every row is cleared first, so at most one row stays selected.
                        for (int i=0;i<datas.size();i++){
                            datas.get(i).setSelect(false);
                        }
                        datas.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // Submit turns white on its highlighted background once a row is chosen.
                        // Nothing here changes it back, because a selection can be moved but not
                        // removed.
                        tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent. TextUtils.equals treats null as
        // unequal to "1", so that case falls through to the six-item list.
        type = getIntent().getStringExtra("type");
        mTvTitle.setText(TextUtils.equals(type, "1") ? "未成年人相关" : "网络戾气");

        List<CategoryEntity> list = new ArrayList<>();
        if (TextUtils.equals(type, "1")) {
            list.add(new CategoryEntity("", "涉及未成年人有害信息"));
            list.add(new CategoryEntity("", "涉及未成年人使用"));
        } else {
            list.add(new CategoryEntity("", "网络暴力"));
            list.add(new CategoryEntity("", "诋毁造谣"));
            list.add(new CategoryEntity("", "恶意辱骂"));
            list.add(new CategoryEntity("", "煽动对立"));
            list.add(new CategoryEntity("", "极端情绪"));
            list.add(new CategoryEntity("", "地域歧视"));
        }

        // Example: type "1" gives two rows, while type null or "2" gives six.
        mAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_open:
                is_black=!is_black;
                iv_open.setImageResource(is_black?R.drawable.icon_open:R.drawable.icon_off);
                break;
            case R.id.tv_submit:
                String content="";
                // Keeps the name of the last selected row. Because selection is exclusive, this is
                // the single chosen reason.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        content=mAdapter.getData().get(i).getCategory_name();
                    }
                }
                // With no row chosen, a toast asks for a reason and the screen stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("请选择举报理由");
                    return;
                }
                startActivity(SquareReportSuccessActivity.class);
                // Finishes the first report screen only if its static reference is still set, then
                // finishes this screen, leaving the success screen on top.
                if (SquareReportActivity.squareReportActivity!=null) {
                    SquareReportActivity.squareReportActivity.finish();
                }
                finish();
                break;
        }
    }
}
