/*
 * Screen for creating a voice chat room. On opening it loads room themes, room categories and the
 * user's remaining create count. The user picks one category in a grid, types or randomly draws a
 * theme, and chooses a background from a bottom popup with two tabs. Requests go through the
 * presenter, and results come back through the contract's view callbacks, which fill the shared
 * lists and adapters. Submitting reads the theme text, the selected category and the selected
 * background and sends them to the presenter. On success it registers the room with VoiceRoomKit
 * and opens ChatVoiceRoomActivity with the new room id.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomAddAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomSelectBgAdapter;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.callanex.uikit.livekit.VoiceRoomDefine;
import com.callanex.uikit.livekit.VoiceRoomKit;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChatRoomAddActivity extends BaseActivity<ChatRoomAddContract.View, ChatRoomAddContract.Presenter> implements ChatRoomAddContract.View,
        View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.tv_room_theme)
    EditText tv_room_theme;
    @BindView(R.id.tv_post_room_num)
    TextView tv_post_room_num;

    /**
     * Rebuilt on every showSelectBgDialog call; the background item listener and the close button
     * dismiss whichever instance is current.
     */
    private PopupWindow selectBgPopupWindow;

    /**
     * Category grid adapter; its items' select flags are the only record of the chosen room type,
     * read back in createRoom.
     */
    private ChatRoomAddAdapter mAdapter;
    /**
     * Null until the background popup has been shown once, so until then createRoom finds no
     * background id and opens or fetches the popup instead of submitting.
     */
    private ChatRoomSelectBgAdapter selectBgAdapter;
    /**
     * Theme candidates from room_get_theme_gift; each response replaces the whole list, and
     * setRoomTheme draws from it.
     */
    private List<CategoryEntity> room_theme_list = new ArrayList<>();
    /**
     * Tab list for the background popup, filled with two fixed entries the first time the popup is
     * built and kept afterwards.
     */
    private List<CategoryEntity> tab_list = new ArrayList<>();
    /**
     * Backgrounds for the tab with id "1"; bg_list2 backs the other tab. Both must be non-empty
     * before the popup is shown.
     */
    private List<ChatRoomBgEntity.Datalist1Bean> bg_list1 = new ArrayList<>();
    private List<ChatRoomBgEntity.Datalist1Bean> bg_list2 = new ArrayList<>();

    /**
     * Starts at 0, so until the VIP benefits call succeeds a submit counts as out of quota and
     * shows the membership prompt.
     */
    private int post_room_num = 0;//剩余可创建聊天室次数

    /**
     * Last theme shown or submitted; setRoomTheme compares against it so a random draw does not
     * repeat the current theme.
     */
    String room_theme_title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_chat_room_add;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(false, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_pic_close_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTvTitle.setText("创建聊天室");
        mTvTitle.setTextSize(16f);
    }

    @Override
    public void initViews() {
        // Three-column vertical grid with nested scrolling turned off; the adapter starts with no
        // data and is filled when room_get_category_list delivers categories.
        rv_type.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_type.setNestedScrollingEnabled(false);
        mAdapter = new ChatRoomAddAdapter(null);
        rv_type.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Tapping a category title clears every select flag and sets the tapped one, so at most
        // one category is selected and createRoom reads a single type.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_title:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The three requests run independently, so their callbacks may arrive in any order; each
        // one only touches its own field or view.
        mPresenter.room_get_theme_gift();
        mPresenter.room_get_category_list();
        //获取相关权限
        PostUrlUtils.getVipBenefits(mContext, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // Reads the count from the app-wide VIP benefits data once the fetch succeeds; on
                // error the count keeps its previous value, 0 on first load.
                VipBenefitsEntity data = App.getVipBenefitsData();
                post_room_num = data.getPost_room_num();
                tv_post_room_num.setText("剩余" + post_room_num + "次");
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public ChatRoomAddContract.Presenter createPresenter() {
        return new ChatRoomAddPresenter(mContext);
    }

    @Override
    public ChatRoomAddContract.View createView() {
        return this;
    }

    /**
     * Picks a random theme and puts it in the theme field. With more than one candidate, a draw
     * equal to the current title is retried by recursion: with themes A and B and A showing,
     * drawing A calls again until B comes up. With a single candidate the same title is accepted.
     */
    private void setRoomTheme() {
        if (room_theme_list == null || room_theme_list.isEmpty()) {
            return;
        }
        Random random = new Random();
        int randomNumber = random.nextInt(room_theme_list.size());
        if (room_theme_list.size() > 1 && TextUtils.equals(room_theme_title, room_theme_list.get(randomNumber).getTitle())) {
            setRoomTheme();
        } else {
            room_theme_title = room_theme_list.get(randomNumber).getTitle();
            tv_room_theme.setText(room_theme_title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_submit:
                // Submits that follow a previous click too quickly are ignored, so a double tap
                // does not send two create requests.
                if (!DoubleUtils.isFastDoubleClick()) {
                    // A count of zero or less, including the initial 0 before benefits load,
                    // blocks creation and opens the membership rule list instead.
                    if (post_room_num <= 0) {
                        ToastUtil.showShortToast("当日创建聊天室次数已用完\n开通超级会员不限次数");
                        MemberUtils.get_vip_rule_list(mContext, this, "3");
                    } else {
                        createRoom();
                    }
                }
                break;
            case R.id.tv_random:
                setRoomTheme();
                break;
            case R.id.ll_select_bg:
                // Reuses the cached backgrounds when both tabs have data. Otherwise it requests
                // them, and room_get_background_gift opens the popup once both lists are filled.
                if (bg_list1.size() > 0 && bg_list2.size() > 0) {
                    showSelectBgDialog();
                } else {
                    mPresenter.room_get_background_gift();
                }
                break;
        }
    }

    private void createRoom() {
        // Typed text takes priority over the last random draw: the trimmed field value becomes the
        // theme, and a blank field stops the submit.
        room_theme_title = tv_room_theme.getText().toString().trim();
        if (TextUtils.isEmpty(room_theme_title)) {
            ToastUtil.showShortToast("请输入或者随机选择房间主题");
            return;
        }
        String type = "";
        String room_background_id = "";
        // Takes the id of the selected category; the single-select listener leaves at most one
        // flag set.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                type = mAdapter.getData().get(i).getId();
            }
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showShortToast("请选择房间类型");
            return;
        }
        // selectBgAdapter exists only after the popup has been shown, so a first submit without
        // opening it always ends in the missing-background branch below.
        if (selectBgAdapter != null) {
            for (int i = 0; i < selectBgAdapter.getData().size(); i++) {
                if (selectBgAdapter.getData().get(i).isSelect()) {
                    room_background_id = selectBgAdapter.getData().get(i).getId();
                }
            }
        }
        if (TextUtils.isEmpty(room_background_id)) {
            ToastUtil.showShortToast("请选择房间背景");
            // Besides the toast, opens the background picker, or fetches backgrounds first, so the
            // user can finish the choice and submit again.
            if (bg_list1.size() > 0 && bg_list2.size() > 0) {
                showSelectBgDialog();
            } else {
                mPresenter.room_get_background_gift();
            }
            return;
        }
        mPresenter.room_create_data(type, room_theme_title, room_background_id);
    }

    @Override
    public void room_create_data(CategoryEntity data) {
        if (data != null) {
            ToastUtil.showShortToast("创建成功");
            // 房间Id
            String roomId = data.getId();
            // The room is registered with VoiceRoomKit under the server-issued id before the voice
            // room screen is started with that same id.
            VoiceRoomKit mVoiceRoomKit = VoiceRoomKit.createInstance(getApplicationContext());
            mVoiceRoomKit.createRoom(roomId, new VoiceRoomDefine.CreateRoomParams());

            Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
            // The room name is the theme field's current text, not the trimmed title that was sent
            // to the server.
            intent.putExtra("roomName", tv_room_theme.getText().toString());
            intent.putExtra("picUrl", data.getPic_url());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_key_room_id", roomId);
            intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
            intent.putExtra("intent_key_is_anchor", false);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void room_get_theme_gift(BaseListEntity datalistBean) {
        if (datalistBean != null) {
            // Replaces the candidates and at once draws an initial theme into the field, which
            // overwrites anything typed before the response arrived.
            room_theme_list = datalistBean.getData().getDatalist();
            if (room_theme_list != null && room_theme_list.size() > 0) {
                setRoomTheme();
            }
        }
    }

    @Override
    public void room_get_category_list(BaseListEntity datalistBean) {
        if (datalistBean != null) {
            List<CategoryEntity> room_type_list = datalistBean.getData().getDatalist();
            // An empty category list is treated like a failed request: the grid keeps its current
            // data and a failure toast is shown.
            if (room_type_list.size() > 0) {
                mAdapter.setList(room_type_list);
            } else {
                ToastUtil.showShortToast("获取聊天室分类失败");
            }
        } else {
            ToastUtil.showShortToast("获取聊天室分类失败");
        }
    }

    @Override
    public void room_get_background_gift(ChatRoomBgEntity datalistBean) {
        if (datalistBean != null) {
            // Each list is replaced only by a non-empty response, so an empty or missing part
            // keeps the backgrounds loaded earlier.
            if (datalistBean.getDatalist1() != null && datalistBean.getDatalist1().size() > 0) {
                bg_list1 = datalistBean.getDatalist1();
            }
            if (datalistBean.getDatalist2() != null && datalistBean.getDatalist2().size() > 0) {
                bg_list2 = datalistBean.getDatalist2();
            }
            // The popup opens only when both tabs have data. Otherwise nothing is shown, and a
            // later tap on the background row requests again.
            if (bg_list1.size() > 0 && bg_list2.size() > 0) {
                showSelectBgDialog();
            }
        }
    }

    // 显示选择背景图片的弹窗
    private void showSelectBgDialog() {
        //---------创建自定义布局------------------------------------------
        final View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_room_select_bg, null);
        // The last argument makes the popup focusable, so touches and back presses go to it while
        // it is shown.
        selectBgPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //-------初始化view的控件并监听------------------------------------
        RelativeLayout popupWindowRl = view.findViewById(R.id.popupwindow);
        // Setting a click listener makes the root clickable, so taps on the popup body are
        // consumed there.
        popupWindowRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Filled only on the first build; the select flags set on these two entries carry over to
        // later shows.
        if (tab_list.size() <= 0) {
            //分类
            tab_list.add(new CategoryEntity("1", "经典", ""));
            tab_list.add(new CategoryEntity("2", "精美", ""));
            tab_list.get(0).setSelect(true);
        }
        RecyclerView rv_tab = view.findViewById(R.id.rv_tab);
        PublicTabAdapter tabAdapter = new PublicTabAdapter(null);
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(tab_list);

        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        // A fresh adapter replaces the previous one on every show. Selection state lives on the
        // background entities themselves, so earlier picks still count in createRoom.
        selectBgAdapter = new ChatRoomSelectBgAdapter(null);
        rv_list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_list.setAdapter(selectBgAdapter);

        String id = "";
        for (int i = 0; i < tab_list.size(); i++) {
            if (tab_list.get(i).isSelect()) {
                id = tab_list.get(i).getId();
            }
        }
        selectBgAdapter.setList(bg_list1);

        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        // Tab id "1" shows bg_list1; any other tab id shows bg_list2.
                        if (TextUtils.equals(list.get(position).getId(), "1")) {
                            selectBgAdapter.setList(bg_list1);
                        } else {
                            selectBgAdapter.setList(bg_list2);
                        }
                        break;
                }
            }
        });

        selectBgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChatRoomBgEntity.Datalist1Bean> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_user:
                        // Coins of 0 or less count as free and are selected directly. A paid item
                        // with coins 50 and type "0" calls showDaBiBuyDialog(id, "50") and leaves
                        // the current selection unchanged. The popup is dismissed after any tap on
                        // an item.
                        if (list.get(position).getCoins() > 0) {
                            //收费背景:type为1时直接选中,否则弹出购买弹窗
                            if (TextUtils.equals(list.get(position).getType(), "1")) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelect(false);
                                }
                                list.get(position).setSelect(true);
                                selectBgAdapter.notifyDataSetChanged();
                            } else {
                                showDaBiBuyDialog(list.get(position).getId(), list.get(position).getCoins() + "");
                            }
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(false);
                            }
                            list.get(position).setSelect(true);
                            selectBgAdapter.notifyDataSetChanged();
                        }
                        selectBgPopupWindow.dismiss();
                        break;
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBgPopupWindow.dismiss();
            }
        });
        // Transparent background; with full width and showAtLocation on the decor view at
        // Gravity.BOTTOM with zero offsets, the popup sits at the bottom edge of the screen.
        selectBgPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectBgPopupWindow.setFocusable(true);
        selectBgPopupWindow.setOutsideTouchable(false);
        selectBgPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectBgPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        selectBgPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        selectBgPopupWindow.update();
    }

    private void showDaBiBuyDialog(String id, String prices) {
        DaBiBuyPopupWindow daBiBuyPopupWindow = new DaBiBuyPopupWindow(mContext, this, prices);
        daBiBuyPopupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int code) {

    }

}
