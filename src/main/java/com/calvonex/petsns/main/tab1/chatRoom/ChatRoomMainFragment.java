/*
 * Hosts the chat room section: a title bar with search, random-match and create actions, a
 * four-entry tab strip, and a ViewPager with one ChatRoomFragment per tab. Each page takes its
 * status from mState at the same index, so tab id, page position and status line up. A tab tap
 * moves the pager, and a page change updates the tab highlight. Both paths call the page's
 * initData, so each page loads the first time it is shown. The random action calls the match
 * endpoint directly and opens the returned room as a listener.
 */
package com.calvonex.petsns.main.tab1.chatRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomEntity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatRoomAddActivity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab1.chatRoom.search.ChatRoomSearchActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareTitleIndexAdapter;
import com.calvonex.petsns.main.tab5.dialog.ChatRoomAddDialog;
import com.ldld.commonlib.utils.ToastUtil;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChatRoomMainFragment extends BaseFragment {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab; //分类列表
    private SquareTitleIndexAdapter tabAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index i here is both the pager position and the tab position, and the values match the tab
     * ids built in initViews.
     */
    private String[] mState = {"1", "2", "3", "4"};
    private String status = "";

    private int count = 0;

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
        return R.layout.fragment_tab1_chat_room_main;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initImmersionBar has to run before mImmersionBar is configured. The toolbar is then
        // padded below the status bar, and the status bar uses dark icons.
        super.initImmersionBar();
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mImmersionBar.statusBarView(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .fullScreen(false)
                .init();
    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(manager);
        tabAdapter = new SquareTitleIndexAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("1", "推荐", ""));
        list.add(new CategoryEntity("2", "关注", ""));
        list.add(new CategoryEntity("3", "本地", ""));
        list.add(new CategoryEntity("4", "我的创建", ""));

        // Preselecting the first tab matches the pager's initial position 0.
        list.get(0).setSelect(true);
        status = list.get(0).getId();
        tabAdapter.setList(list);

        // Clearing first keeps a rebuilt view from adding a second set of pages to the list.
        fragmentList.clear();
        for (int i = 0; i < mState.length; i++) {
            // FragmentPagerAdapter tags its pages "android:switcher:<pagerId>:<position>". After a
            // restore the child manager already holds these fragments, so reusing them keeps this
            // list and the pager on the same instances.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            fragmentList.add(restored instanceof ChatRoomFragment ? restored : new ChatRoomFragment());
        }
        // Status is applied again to restored fragments as well, because a recreated fragment
        // starts with default fields. It has to happen before the child's initViews, which reads
        // status for the ranking entry.
        for (int i = 0; i < mState.length; i++) {
            ((ChatRoomFragment) fragmentList.get(i)).setStatus(mState[i]);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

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
        // Keeps all four pages alive, so switching tabs does not destroy their views or reset
        // their loaded data.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((ChatRoomFragment) fragmentList.get(position)).initData();
                if (tabAdapter.getData().get(position).isSelect())
                    return;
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
    }

    @Override
    public void initListeners() {
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                if (view.getId() == R.id.ll_layout) {
                    // Tapping the current tab does nothing; otherwise setCurrentItem fires
                    // onPageSelected, which loads the page if needed.
                    if (data.get(position).isSelect())
                        return;
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(position);
                }
            }
        });
    }

    /**
     * onPageSelected does not fire for the initial page 0, so the host has to call this to load
     * the first tab; it does nothing while the list is empty.
     */
    public void initData() {
        if (fragmentList != null && fragmentList.size() > 0)
            ((ChatRoomFragment) fragmentList.get(0)).initData();
    }

    @OnClick({R.id.iv_search, R.id.ll_random, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(ChatRoomSearchActivity.class);
                break;
            case R.id.ll_random:
                getRoomData();
                break;
            case R.id.ll_add:
                // The dialog shows the room owner rules and cannot be dismissed by back or outside
                // touch; confirming opens ChatRoomAddActivity.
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
        }
    }

    private void getRoomData() {
        List<NameValuePair> params = new ArrayList<>();
        // The user id goes both into the URL query parameters and as a separate argument to the
        // service call.
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().room_get_match_data(Api.getUrl(Api.WsMethod.room_get_match_data, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())// 切断观察者在IO线程的订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        // The code is compared through JsonElement.toString, so only a numeric 0
                        // matches, because a JSON string prints with its quotes. Any other code
                        // ends silently, and the JSON is parsed again to read data.
                        if (TextUtils.equals(new JsonParser().parse(json).getAsJsonObject().get("code").toString(), "0")) {
                            ChatRoomEntity entity = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data").toString(), ChatRoomEntity.class);
                            // A null data object shows a "no room" toast instead of opening a
                            // room.
                            if (entity != null) {
                                Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                                intent.putExtra("roomName", entity.getTitle());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("intent_key_room_id", entity.getId());
                                intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
                                intent.putExtra("intent_key_is_anchor", false);
                                mContext.startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("暂无聊天室");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a "match failed" toast; no room is opened.
                        ToastUtil.showShortToast("匹配聊天室失败");
                    }
                }, true, true, "正在加载..."));
    }
}
