/*
 * Shows the settings page for a one-to-one chat with another user. initData reads the user id from
 * the intent and asks the presenter for that user's profile, which user_get_user_data renders
 * along with the current pin, mute and stealth switches. Pin and mute taps flip a local flag first
 * and send a request; the presenter's result callback then either applies the change (for pinning,
 * also through the IM SDK conversation manager) or flips the flag back. The stealth switch calls
 * the server directly through Api and changes its flag only on a zero response code. When
 * room_get_background_gift receives two non-empty background lists, it opens a bottom popup for
 * picking a chat background, which is stored through App.
 */
package com.calvonex.petsns.module.chat.chatInfo;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomSelectBgAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.SetBackgroundActivity;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChatInfoActivity extends BaseActivity<ChatInfoContract.View, ChatInfoContract.Presenter> implements ChatInfoContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_message_hint)
    ImageView iv_message_hint;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_vip_pic)
    ImageView iv_vip_pic;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_is_stealth)
    ImageView iv_is_stealth;
    @BindView(R.id.tv_background)
    TextView tv_background;


    /**
     * Local copies of the three switches, each set from the profile response. Pin and mute are
     * flipped before their requests are answered, so they can differ from the server until the
     * matching callback confirms or reverts them.
     */
    private boolean is_top = false;
    private boolean is_message_hint = false;
    private boolean is_stealth = false;

    /**
     * Id of the other user, read from the intent extra "user_id". It keys every request, the
     * profile page, the report page and the IM conversation id.
     */
    private String user_id = "";

    private PopupWindow selectBgPopupWindow;
    private ChatRoomSelectBgAdapter selectBgAdapter;

    /**
     * Category tabs for the background popup. They are seeded once and kept across openings, so
     * the last selected tab stays marked.
     */
    private List<CategoryEntity> tab_list = new ArrayList<>();
    /**
     * Backgrounds for tab id "1"; bg_list2 holds them for every other tab.
     * room_get_background_gift replaces either list only with a non-empty server list.
     */
    private List<ChatRoomBgEntity.Datalist1Bean> bg_list1 = new ArrayList<>();
    private List<ChatRoomBgEntity.Datalist1Bean> bg_list2 = new ArrayList<>();

    @Override
    public ChatInfoContract.Presenter createPresenter() {
        return new ChatInfoPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_chat_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the toolbar under the status bar with dark status icons, and makes the back arrow
        // close the page.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("更多");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing, and that null then goes to the
        // presenter as the user id.
        user_id = getIntent().getStringExtra("user_id");
        mPresenter.user_get_user_data(user_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_info://用户信息
                ActivityStartUtils.startOtherHomepage(mContext, user_id);
                break;
            case R.id.iv_top://置顶
                // Fast repeated taps are ignored, so the flag is not flipped twice before the
                // first request answers. Type "1" marks the pin setting in the privacy request.
                if (!DoubleUtils.isFastDoubleClick()) {
                    is_top = !is_top;
                    mPresenter.user_create_user_privacy(user_id, "1");
                }
                break;
            case R.id.iv_message_hint://消息免提醒
                // Same pattern with type "2" for message do-not-disturb. The icon changes only
                // when user_create_user_privacy reports code 0.
                if (!DoubleUtils.isFastDoubleClick()) {
                    is_message_hint = !is_message_hint;
                    mPresenter.user_create_user_privacy(user_id, "2");
                }
                break;
            case R.id.iv_is_stealth://私密认识
                // Stealth needs a VIP type of at least 2; below that MemberUtils.get_vip_rule_list
                // is called with "2" instead. The current flag picks delete or create, and unlike
                // the other switches, the flag changes only after the server answers.
                if (App.getVipType() >= 2) {
                    if (is_stealth) {
                        deleteStealth(user_id);
                    } else {
                        createStealth(user_id);
                    }
                } else {
                    MemberUtils.get_vip_rule_list(mContext, this, "2");
                }
                break;
            case R.id.tv_background://设置聊天背景
                startActivity(SetBackgroundActivity.class);
                break;
            case R.id.tv_report://举报
                ActivityStartUtils.startReport(mContext, user_id);
                break;
            case R.id.tv_black_list://拉入黑名单
                showBlackListDialog();
                break;
        }
    }

    /**
     * 弹出选择背景底部弹窗
     */
    private void showSelectBgDialog() {
        View rootView = LayoutInflater.from(ChatInfoActivity.this).inflate(R.layout.popupwindow_room_select_bg, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the screen width and
        // fits its content height. The final true makes it focusable.
        selectBgPopupWindow = new PopupWindow(rootView, -1, -2, true);
        RelativeLayout rl_popupwindow = rootView.findViewById(R.id.popupwindow);
        // Giving the panel a click listener makes it clickable, so taps on it are consumed by the
        // panel itself.
        rl_popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Tabs are created only when the list is empty, with the first one selected; later
        // openings reuse the same entries.
        if (tab_list.size() <= 0) {
            tab_list.add(new CategoryEntity("1", "经典", ""));
            tab_list.add(new CategoryEntity("2", "精美", ""));
            tab_list.get(0).setSelect(true);
        }
        RecyclerView mTabRecyclerView = rootView.findViewById(R.id.rv_tab);
        PublicTabAdapter mTabAdapter = new PublicTabAdapter(null);
        // Two columns hold the two tabs, and the background grid below uses three.
        mTabRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mTabRecyclerView.setAdapter(mTabAdapter);
        mTabAdapter.setList(tab_list);

        RecyclerView mRecyclerView = rootView.findViewById(R.id.rv_list);
        selectBgAdapter = new ChatRoomSelectBgAdapter(null);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(selectBgAdapter);
        String id = "";
        for (int i = 0; i < tab_list.size(); i++) {
            if (tab_list.get(i).isSelect()) {
                id = tab_list.get(i).getId();
            }
        }
        // The background grid always starts on the first list, whichever tab is marked.
        selectBgAdapter.setList(bg_list1);

        // Moves the single selection to the tapped tab and swaps the grid contents: tab id "1"
        // shows bg_list1, and any other id shows bg_list2.
        mTabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                List<CategoryEntity> listData = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelect(false);
                        }
                        listData.get(position).setSelect(true);
                        mTabAdapter.notifyDataSetChanged();
                        if (TextUtils.equals(listData.get(position).getId(), "1")) {
                            selectBgAdapter.setList(bg_list1);
                        } else {
                            selectBgAdapter.setList(bg_list2);
                        }
                        break;
                }
            }
        });

        // An item with coins above zero and type "1" is applied like a free one. With coins above
        // zero and any other type, the purchase window opens instead; for example, coins 50 with
        // type "2" passes cost "50". Applying makes the item the only selected one and stores its
        // pic_url through App.setChatBackgroundUrl. The popup is dismissed in every branch.
        selectBgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                List<ChatRoomBgEntity.Datalist1Bean> listData = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_user:
                        if (listData.get(position).getCoins() > 0) {
                            if (TextUtils.equals(listData.get(position).getType(), "1")) {
                                for (int i = 0; i < listData.size(); i++) {
                                    listData.get(i).setSelect(false);
                                }
                                listData.get(position).setSelect(true);
                                selectBgAdapter.notifyDataSetChanged();
                                App.setChatBackgroundUrl(listData.get(position).getPic_url());
                            } else {
                                showDaBiBuyDialog(listData.get(position).getId(), listData.get(position).getCoins() + "");
                            }
                        } else {
                            for (int i = 0; i < listData.size(); i++) {
                                listData.get(i).setSelect(false);
                            }
                            listData.get(position).setSelect(true);
                            selectBgAdapter.notifyDataSetChanged();
                            App.setChatBackgroundUrl(listData.get(position).getPic_url());
                        }
                        selectBgPopupWindow.dismiss();
                        break;
                }
            }
        });

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBgPopupWindow.dismiss();
            }
        });

        // 0x000000 has zero alpha, so the popup's window background is fully transparent.
        selectBgPopupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectBgPopupWindow.setFocusable(true);
        selectBgPopupWindow.setOutsideTouchable(false);
        // Anchored on the decor view at the bottom with no offset. update then applies the
        // animation style that is set after showing.
        View parent = getWindow().getDecorView();
        selectBgPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        selectBgPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        selectBgPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        selectBgPopupWindow.update();
    }

    private void showGiftDialog() {
    }

    /**
     * Pins or unpins the IM conversation to match is_top, which the tap has already flipped. The
     * conversation id is the user id prefixed with "c2c_". The icon changes only on success, while
     * an SDK error flips the flag back so that it matches the icon again.
     */
    private void setTop() {
        String conversationId = "c2c_" + user_id;
        V2TIMManager.getConversationManager().pinConversation(conversationId, is_top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                iv_top.setImageResource(is_top ? R.drawable.icon_open : R.drawable.icon_off);
            }

            @Override
            public void onError(int code, String desc) {
                is_top = !is_top;
            }
        });
    }

    private void showBlackListDialog() {
        // Asks for confirmation. Only the confirm action sends the block request, and
        // user_create_black_data shows a toast when the presenter calls back.
        HintDialog dialog = new HintDialog(mContext,
                "拉入黑名单",
                "拉黑后将不会收到对方发来的消息，\n可在“设置-黑名单”中解除，是否确认？",
                "确认", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.user_create_black_data(user_id);
            }
        });
        dialog.show();
    }

    @Override
    public void user_create_black_data() {
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public void user_get_user_data(UserEntity data) {
        if (data != null) {
            Glide.with(mContext).load(data.getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_head);
            tv_nickname.setText(data.getNickname());
            is_top = TextUtils.equals(data.getIs_top_up(), "1");
            is_message_hint = TextUtils.equals(data.getIs_not_disturb(), "1");
            iv_top.setImageResource(is_top ? R.drawable.icon_open : R.drawable.icon_off);
            iv_message_hint.setImageResource(is_message_hint ? R.drawable.icon_open : R.drawable.icon_off);

            iv_vip_pic.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getSex())) {
                ll_sex.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(data.getSex(), "男")) {
                    ll_sex.setBackgroundResource(R.drawable.button_sex_boy_bg);
                    iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
                } else {
                    ll_sex.setBackgroundResource(R.drawable.button_sex_girl_bg);
                    iv_sex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
                }
                tv_age.setText(data.getAge());
            }
            is_stealth = TextUtils.equals(data.getIs_stealth(), "1");
            iv_is_stealth.setImageResource(is_stealth ? R.drawable.icon_open : R.drawable.icon_off);
        }
    }

    @Override
    public void user_create_user_privacy(String type, int code) {
        if (code == 0) {
            if (TextUtils.equals(type, "1")) {
                setTop();
            } else if (TextUtils.equals(type, "2")) {
                iv_message_hint.setImageResource(is_message_hint ? R.drawable.icon_open : R.drawable.icon_off);
            }
        } else {
            if (TextUtils.equals(type, "1")) {
                is_top = !is_top;
            } else if (TextUtils.equals(type, "2")) {
                is_message_hint = !is_message_hint;
            }
        }
    }

    @Override
    public void room_get_background_gift(ChatRoomBgEntity data) {
        if (data != null) {
            if (data.getDatalist1() != null && data.getDatalist1().size() > 0) {
                bg_list1 = data.getDatalist1();
            }
            if (data.getDatalist2() != null && data.getDatalist2().size() > 0) {
                bg_list2 = data.getDatalist2();
            }
            if (bg_list1.size() > 0 && bg_list2.size() > 0) {
                showSelectBgDialog();
            }
        }
    }

    /**
     * Sends to_user_id and app_user_id both as parameters built into the URL and as call
     * arguments. The request runs on the io scheduler, and its result is handled on the main
     * thread through ProgressObserver with the text "正在加载...".
     */
    private void createStealth(String user_id) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("to_user_id", user_id));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String stealth_url = Api.getUrl(Api.WsMethod.user_create_stealth_data, list);
        Api.getApiService().user_create_stealth_data(stealth_url, user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String data) {
                        JsonParser parser = new JsonParser();
                        // code is read as raw JSON text, so a numeric 0 becomes "0" and matches,
                        // while a quoted string value keeps its quotes. On any other code, the
                        // server's message is shown as a toast.
                        String code = parser.parse(data).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            is_stealth = true;
                            iv_is_stealth.setImageResource(R.drawable.icon_open);
                        } else {
                            String message = parser.parse(data).getAsJsonObject().get("message").getAsString();
                            ToastUtil.showShortToast(message);
                        }
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Mirrors createStealth against the delete endpoint: on code 0 the switch turns off; otherwise
     * the server message is shown as a toast.
     */
    private void deleteStealth(String user_id) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("to_user_id", user_id));
        list.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String stealth_url = Api.getUrl(Api.WsMethod.user_delete_stealth_data, list);
        Api.getApiService().user_delete_stealth_data(stealth_url, user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String data) {
                        JsonParser parser = new JsonParser();
                        String code = parser.parse(data).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            is_stealth = false;
                            iv_is_stealth.setImageResource(R.drawable.icon_off);
                        } else {
                            String message = parser.parse(data).getAsJsonObject().get("message").getAsString();
                            ToastUtil.showShortToast(message);
                        }
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 购买皮肤的弹窗
     *
     * @param id   皮肤的ID
     * @param cost 价格
     */
    private void showDaBiBuyDialog(String id, String cost) {
        // The window receives the price as text, built in the background click handler from
        // getCoins().
        DaBiBuyPopupWindow popupWindow = new DaBiBuyPopupWindow(mContext, ChatInfoActivity.this, cost);
        popupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

    @Override
    public void getError(int error) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base activity's bindToLifecycle transformer, typed to the stream
        // it is applied to.
        return this.<T>bindToLifecycle();
    }

}
