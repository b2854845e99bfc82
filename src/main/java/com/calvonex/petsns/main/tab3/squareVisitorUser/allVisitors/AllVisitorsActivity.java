/*
 * Shows a visitor history split into four tabs, each a fragment in a ViewPager, with a horizontal
 * tab strip kept in step with the pager. Tab index i maps to type "i+1", which is the status given
 * to the fragment, the id sent to the presenter on delete and the case handled in
 * message_delete_visite. Page 0 loads after an 800 ms delay, and pages 1–3 load each time they are
 * selected. The presenter reports counts through setNum and deletions through
 * message_delete_visite, and both update the tab strip.
 */
package com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.AllVisitorsEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab5.adapter.PublicTabTwoAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class AllVisitorsActivity extends BaseActivity<AllVisitorsContract.View, AllVisitorsContract.Presenter> implements AllVisitorsContract.View, View.OnClickListener, FragmentAllVisitorsCallBack {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mIvRight)
    ImageView mIvRight;

    @BindView(R.id.rv_index)
    RecyclerView rv_index;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PublicTabTwoAdapter tabAdapter;
    /**
     * List order fixes each page index (data, square, square, data) and must match the tab list
     * and the status values set in initViews.
     */
    private final List<Fragment> fragmentList=new ArrayList<>();
    private AllVisitorsDataFragment dataFragment;
    private AllVisitorsDataFragment dataFragment2;
    private AllVisitorsSquareFragment squareFragment;
    private AllVisitorsSquareFragment squareFragment2;

    /**
     * Index of the current page. It starts at 0 to match the tab that is selected first, and it
     * decides which record type the clear dialog deletes.
     */
    private int select_position = 0;

    @Override
    public AllVisitorsContract.Presenter createPresenter() {
        return new AllVisitorsPresenter(mContext);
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
        mTvTitle.setText("访问记录");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.icon_title_more);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_all_visitors;
    }

    @Override
    public void initViews() {
        initProgressDialog(null, false, "");
        showProgressDialog();

        List<CategoryEntity> tabList=new ArrayList<>();
        // Each sub-title starts as "(4)" until setNum replaces it with a real count.
        tabList.add(new CategoryEntity("1","资料","(4)"));
        tabList.add(new CategoryEntity("2","动态","(4)"));
        tabList.add(new CategoryEntity("3","搭贴","(4)"));
        tabList.add(new CategoryEntity("4","我看过谁","(4)"));

        // Only the first tab is marked selected, matching the pager's first page.
        tabList.get(0).setSelect(true);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(manager);
        tabAdapter=new PublicTabTwoAdapter(null);
        rv_index.setAdapter(tabAdapter);
        tabAdapter.setList(tabList);


        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". After the
        // activity is recreated, the fragment manager may already hold those pages. Reusing them
        // keeps these fields pointing at the fragments actually shown, not at new copies the pager
        // would never attach.
        if (dataFragment==null) dataFragment=(AllVisitorsDataFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        if (dataFragment==null) dataFragment=new AllVisitorsDataFragment();
        if (squareFragment==null) squareFragment=(AllVisitorsSquareFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
        if (squareFragment==null) squareFragment=new AllVisitorsSquareFragment();

        if (squareFragment2==null) squareFragment2=(AllVisitorsSquareFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":2");
        if (squareFragment2==null) squareFragment2=new AllVisitorsSquareFragment();
        if (dataFragment2==null) dataFragment2=(AllVisitorsDataFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":3");
        if (dataFragment2==null) dataFragment2=new AllVisitorsDataFragment();
        // The order of these adds must match the position tags above: 0 data, 1 square, 2 square2,
        // 3 data2.
        fragmentList.add(dataFragment);
        fragmentList.add(squareFragment);
        fragmentList.add(squareFragment2);
        fragmentList.add(dataFragment2);

        // For example, squareFragment at position 1 gets "2", so tab 1 and its clear request both
        // use type "2".
        squareFragment.setStatus("2");
        squareFragment2.setStatus("3");
        dataFragment.setStatus("1");
        dataFragment2.setStatus("4");

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        // A limit of 4 keeps every page alive, so the fragment fields stay valid and cleanData or
        // initData always reach a live fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A tab click has already set the selection, so this block only resyncs after a
                // swipe. For example, swiping from page 0 to page 2 clears every flag, selects tab
                // 2 and scrolls the strip to it.
                if(!tabAdapter.getData().get(position).isSelect()){
                    for (int i = 0; i < tabAdapter.getData().size(); i++) {
                        tabAdapter.getData().get(i).setSelect(false);
                    }
                    tabAdapter.getData().get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();
                    rv_index.smoothScrollToPosition(position);
                }
                // Positions 1–3 reload on every selection, while position 0 is loaded once, by the
                // timer below.
                if(position==1){
                    squareFragment.initData();
                }else if (position==2){
                    squareFragment2.initData();
                }else if (position==3){
                    dataFragment2.initData();
                }

                select_position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The 1000 ms interval is longer than the 800 ms total, so this acts as a single 800 ms
        // delay. Its onFinish loads the first page and closes the progress dialog opened above.
        CountDownTimer timer = new CountDownTimer(800, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dataFragment.initData();
                dismissProgressDialog();
            }
        };
        timer.start();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> items = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setSelect(false);
                        }
                        items.get(position).setSelect(true);
                        // When the page changes, setCurrentItem fires onPageSelected. That
                        // callback finds this tab already selected and skips the resync, but still
                        // loads data for positions 1–3 and updates select_position.
                        viewPager.setCurrentItem(position);
                        tabAdapter.notifyDataSetChanged();
                        rv_index.smoothScrollToPosition(position);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the right-hand toolbar icon opens the dialog that clears the current tab's
        // records.
        switch (v.getId()) {
            case R.id.mIvRight:
                showCleanDialog();
                break;
        }
    }

    private void showCleanDialog(){
        // The dialog text includes the current tab's title. Confirming sends select_position + 1
        // as the type, so position 2 sends "3".
        CategoryEntity categoryEntity=tabAdapter.getData().get(select_position);
        String title=categoryEntity.getTitle();
        HintDialog dialog = new HintDialog(mContext, "清除"+title+"访问记录","确认清除"+title+"访问记录吗？", "确认", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                switch (select_position){
                    case 0:
                        mPresenter.message_delete_visite("1");
                        break;
                    case 1:
                        mPresenter.message_delete_visite("2");
                        break;
                    case 2:
                        mPresenter.message_delete_visite("3");
                        break;
                    case 3:
                        mPresenter.message_delete_visite("4");
                        break;
                }

            }
        });
        dialog.show();
    }

    @Override
    public void setNum(int num1, int num2, int num3, int num4) {
        // A count above 0 shows as "(n)" and anything else as an empty sub-title; for example,
        // setNum(5, 0, 2, 0) gives "(5)", "", "(2)", "".
        tabAdapter.getData().get(0).setSub_title(num1>0?"("+ num1 +")":"");
        tabAdapter.getData().get(1).setSub_title(num2>0?"("+ num2 +")":"");
        tabAdapter.getData().get(2).setSub_title(num3>0?"("+ num3 +")":"");
        tabAdapter.getData().get(3).setSub_title(num4>0?"("+ num4 +")":"");
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from the base class's bindToLifecycle to apply to
        // its streams.
        return this.bindToLifecycle();
    }

    @Override
    public AllVisitorsContract.View createView() {
        return this;
    }

    /**
     * 获取访问记录列表
     */
    @Override
    public void message_get_visit_list(AllVisitorsEntity respEntity) {

    }


    @Override
    public void message_delete_visite(String type) {
        // Types "1"–"4" pick the fragment by the same index-plus-one mapping; a null fragment is
        // skipped.
        switch (type){
            case "1":
                if(dataFragment!=null)dataFragment.cleanData();
                break;
            case "2":
                if(squareFragment!=null) squareFragment.cleanData();
                break;
            case "3":
                if(squareFragment2!=null)squareFragment2.cleanData();
                break;
            case "4":
                if(dataFragment2!=null)dataFragment2.cleanData();
                break;
        }

        // After a clear, the sub-title becomes "(0)", not the empty text that setNum gives for a
        // zero count.
        tabAdapter.getData().get(select_position).setSub_title("(0)");
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void getError(int type) {}
}
