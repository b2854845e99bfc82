/*
 * Hosts the chat-room list: a horizontal strip of four category tabs kept in step with a ViewPager
 * of four ChatRoomFragment pages, whose statuses "1" to "4" match the tab ids by position. Tapping
 * a tab marks it selected and moves the pager; swiping calls the page's initData and moves the
 * highlight. A progress dialog shown at start is closed by a one-second timer that loads and shows
 * the first page. The toolbar buttons go back, open search, show a room-creation rules dialog, or
 * show a toast.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.os.CountDownTimer;
import android.view.View;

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
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatRoomAddActivity;
import com.calvonex.petsns.main.tab1.chatRoom.search.ChatRoomSearchActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareTitleIndexAdapter;
import com.calvonex.petsns.main.tab5.dialog.ChatRoomAddDialog;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SquareTitleIndexAdapter tabAdapter;
    /**
     * Holds the pager's pages in tab order; initViews fills it, and the pager adapter and both
     * selection paths read it.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Status handed to each page by index, so mState[i] must line up with tab i.
     */
    private String[] mState = {"1", "2", "3", "4"};
    private String status = "";
    /**
     * Index of the page opened when the start-up timer finishes; nothing here changes it from 0.
     */
    private int count = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_chat_room;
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {
        initProgressDialog(null, false, "");
        showProgressDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new SquareTitleIndexAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        List<CategoryEntity> tabData = new ArrayList<>();
        tabData.add(new CategoryEntity("1", "推荐", ""));
        tabData.add(new CategoryEntity("2", "关注", ""));
        tabData.add(new CategoryEntity("3", "本地", ""));
        tabData.add(new CategoryEntity("4", "我的创建", ""));
        // The first tab is marked selected before the list is set, so the first bind already shows
        // the highlight.
        tabData.get(0).setSelect(true);
        status = tabData.get(0).getId();
        tabAdapter.setList(tabData);

        fragmentList.clear();
        for (int i = 0; i < mState.length; i++) {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>" and,
            // after the activity is recreated, reuses fragments found under those tags instead of
            // calling getItem. Reusing them here keeps fragmentList pointing at the instances
            // actually shown, so setStatus and initData reach the visible pages.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            ChatRoomFragment fragment = restored instanceof ChatRoomFragment ? (ChatRoomFragment) restored : new ChatRoomFragment();
            fragmentList.add(fragment);
        }

        // Runs after the list is built, so restored and new fragments alike get their status.
        for (int i = 0; i < mState.length; i++) {
            ((ChatRoomFragment) fragmentList.get(i)).setStatus(mState[i]);
        }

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

        // Keeps all four pages alive, so none is torn down and rebuilt while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((ChatRoomFragment) fragmentList.get(position)).initData();

                // initData above runs on every selection; this return skips only the highlight
                // update, which happens when a tab tap has already set the flags before calling
                // setCurrentItem.
                if (tabAdapter.getData().get(position).isSelect()) return;

                for (int i = 0; i < tabAdapter.getData().size(); i++) {
                    tabAdapter.getData().get(i).setSelect(false);
                }
                tabAdapter.getData().get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Fires onFinish once after about one second, so the first load waits until initViews has
        // returned.
        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            // setCurrentItem to the page already showing does not raise onPageSelected, so this
            // page's initData is called directly first; this also closes the dialog opened at the
            // top of initViews.
            @Override
            public void onFinish() {
                ((ChatRoomFragment) fragmentList.get(count)).initData();
                viewPager.setCurrentItem(count, false);
                dismissProgressDialog();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Only taps on ll_layout are handled, and tapping the selected tab does nothing. Otherwise
        // the flags move before setCurrentItem, so onPageSelected finds the tab already selected.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> stringList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (stringList.get(position).isSelect()) return;

                        for (int i = 0; i < stringList.size(); i++) {
                            stringList.get(i).setSelect(false);
                        }
                        stringList.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(position);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(ChatRoomSearchActivity.class);
                break;
            case R.id.ll_add:
                // Confirming the rules dialog opens ChatRoomAddActivity; the back key and touches
                // outside the dialog cannot close it.
                ChatRoomAddDialog dialog = new ChatRoomAddDialog(mContext, "1. 群主应当履行对群聊房间的监督管理职责，严格依据相关法律法规、绒屿用户协议、绒屿用户行为规范、绒屿群聊用户行为条例等相关规定规范群成员的行为和信息发布\n" +
                        "2. 群主应当级积极维护群聊房间内的聊天秩序，营造良好的交流氛围，提供积极健康的聊天话题，并且及时处理群成员之间的矛盾，以维护群聊房间的安全、健康，保证群成员的用户体验");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setClickListener(new ChatRoomAddDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        startActivity(ChatRoomAddActivity.class);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_random:
                ToastUtil.showShortToast("随机匹配聊天室");
                break;
        }
    }
}
