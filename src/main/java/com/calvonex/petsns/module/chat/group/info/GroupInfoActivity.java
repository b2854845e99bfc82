/*
 * Shows a chat group's details screen. Each time the screen resumes, it loads the group record and
 * the member list through the presenter. It then draws a five-column member grid, the notice, the
 * pin switch, and the manage and leave-or-dismiss actions, and it opens sub-screens for the group
 * code, members, reminder, notice, nickname and square. The group record sets is_leader, which
 * decides the manage row, the remove-member cell and the dismiss label, so the member list is
 * reloaded once the record arrives. Sub-screens launched for a result report back with result code
 * 1026. A bottom popup shares the group with friends, on WeChat or to the user's own feed.
 */
package com.calvonex.petsns.module.chat.group.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.GroupInfoEntity;
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.module.chat.adapter.GroupInfoUserAdapter;
import com.calvonex.petsns.module.chat.group.info.code.GroupCodeActivity;
import com.calvonex.petsns.module.chat.group.info.editUser.GroupEditUserActivity;
import com.calvonex.petsns.module.chat.group.info.manage.GroupManageActivity;
import com.calvonex.petsns.module.chat.group.info.messageReminder.GroupMessageReminderActivity;
import com.calvonex.petsns.module.chat.group.info.moreUser.GroupInfoMoreUserActivity;
import com.calvonex.petsns.module.chat.group.info.nickname.GroupNicknameActivity;
import com.calvonex.petsns.module.chat.group.info.notice.GroupNoticeActivity;
import com.calvonex.petsns.module.chat.group.info.square.GroupSquareActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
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

/**
 * Acts as both the MVP view and the click listener for the layout's clickable rows, so every view
 * id handled in onClick must have this activity set as its listener.
 */
public class GroupInfoActivity extends BaseActivity<GroupInfoContract.View, GroupInfoContract.Presenter> implements GroupInfoContract.View, View.OnClickListener {

    /**
     * Holds the last group record from group_get_data, and stays null until then; the code, pin
     * and share handlers read it.
     */
    private GroupInfoEntity groupInfoEntity;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_manage)
    LinearLayout ll_manage;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.tv_reminder)
    TextView tv_reminder;
    /**
     * Holds the reminder label shown in tv_reminder; it is sent to the reminder screen and
     * replaced by that screen's result.
     */
    private String reminder = "开启";
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_no_notice)
    TextView tv_no_notice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    /**
     * Holds the notice text and its author details; they are copied from the group record's notice
     * info and passed to the notice screen so it can show the current notice.
     */
    private String notice = "";
    private String notice_nickname = "";
    private String notice_head = "";
    private String notice_time = "";
    @BindView(R.id.iv_top)
    ImageView iv_top;
    /**
     * Flipped at once when the pin switch is tapped, then flipped back if the server update or the
     * conversation pin fails; the icon follows it only after the pin succeeds.
     */
    private boolean is_top = false;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    private boolean is_voice = false;

    /**
     * Comes from the "id" extra in initData and is sent with every presenter request and IM call
     * for this group.
     */
    private String group_id = "";
    /**
     * Stays 0, the int default, until the first group record arrives, so the manage row is hidden
     * and the exit label applies at first.
     */
    private int is_leader;  //群身份：大于1可管理群组，大于2可解散群组

    private GroupInfoUserAdapter userAdapter;

    /**
     * Holds the group nickname; it is taken from the group record or the nickname screen's result
     * and passed back to that screen on the next launch.
     */
    private String group_nickname = "";
    //分享相关
    private List<CategoryEntity> share_list = new ArrayList<>();
    /**
     * A new popup is built on every showMoreDialog call; the inner click handlers dismiss
     * whichever one this field holds.
     */
    private PopupWindow morePopupWindow;
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    //群备注
    ActivityResultLauncher<Intent> intentNickname = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a result with code 1026 and data changes the stored nickname; nothing
                    // on this screen is redrawn from it.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        group_nickname = result.getData().getStringExtra("group_nickname");
                    }
                }
            });

    @Override
    public GroupInfoContract.Presenter createPresenter() {
        // The presenter is built with the activity context and calls back into the group_* view
        // methods below.
        return new GroupInfoPresenter(mContext);
    }

    @Override
    public GroupInfoContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the lifecycle binding from the base class, so its Rx streams are
        // tied to this activity.
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_group_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar and uses dark status icons, with 0.2 as the alpha
        // passed to statusBarDarkFont.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // The share ids "6", "2" and "3" are the ids the popup's click handler checks; ids "4" and
        // "5" have branches there but no entry here.
        share_list.add(new CategoryEntity("6", "我的动态", R.drawable.icon_more_share_square));
        share_list.add(new CategoryEntity("2", "微信", R.drawable.icon_square_details_share_wx));
        share_list.add(new CategoryEntity("3", "朋友圈", R.drawable.icon_square_details_share_wx_circle));

        //初始化RecycleView
        rv_user.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; group_get_user_list fills it with members plus the placeholder
        // cells.
        userAdapter = new GroupInfoUserAdapter(null);
        rv_user.setAdapter(userAdapter);

    }

    @Override
    public void initListeners() {
        userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GroupInfoUserEntity> datalist = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_head:
                        // Each cell's more_type marks its kind: "1" is the add cell and does
                        // nothing here, and "2" opens the member editor in delete mode.
                        if (TextUtils.equals(datalist.get(position).getMore_type(), "1")) {

                        } else if (TextUtils.equals(datalist.get(position).getMore_type(), "2")) {
                            goGroupEditUserActivity(true);
                        }
                        break;
                }
            }
        });
    }

    /* 初始化数据  */
    @Override
    public void initData() {
        // If the extra is missing, getStringExtra returns null, and that null is sent with every
        // later request.
        group_id = getIntent().getStringExtra("id");
    }

    /*页面初始化加载的数据*/
    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so changes made on the manage, member or square screens
        // show up on return; they start together, and either may finish first.
        getGroupUser();
        mPresenter.group_get_data(group_id);
    }

    private void getGroupUser() {
        // Loads this group's members; the list comes back in group_get_user_list.
        mPresenter.group_get_user_list(group_id,"0","");
    }

    /*  控件点击事件  */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_code:
                intent = new Intent(mContext, GroupCodeActivity.class);
                // Reads groupInfoEntity, so this and the other record-based handlers need
                // group_get_data to have run at least once.
                intent.putExtra("pic_url", groupInfoEntity.getPic_url());
                intent.putExtra("qr_code", groupInfoEntity.getQr_code());
                // The title carries the member count from the record's own user list, e.g.
                // "Title(12)".
                intent.putExtra("title", groupInfoEntity.getTitle() + "(" + groupInfoEntity.getUser_list().size() + ")");
                startActivity(intent);
                break;
            case R.id.ll_manage:
                intent = new Intent(mContext, GroupManageActivity.class);
                intent.putExtra("group_id", group_id);
                intent.putExtra("is_leader", is_leader);
                startActivity(intent);
                break;
            case R.id.ll_more:
                intent = new Intent(mContext, GroupInfoMoreUserActivity.class);
                intent.putExtra("group_id", group_id);
                intent.putExtra("is_leader", is_leader);
                startActivity(intent);
                break;
            case R.id.ll_reminder:
                goGroupMessageReminderActivity();
                break;
            case R.id.ll_notice:
                goGroupNoticeActivity();
                break;
            case R.id.iv_top:
                // Drops rapid repeat taps so that two update requests cannot flip is_top twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                is_top = !is_top;
                // Resends the record's current auto-join settings unchanged with only the new top
                // flag; group_update_data then either pins the conversation or flips the flag
                // back.
                mPresenter.group_update_data(group_id, groupInfoEntity.getIs_automatic(), groupInfoEntity.getAuto_sex(),
                        groupInfoEntity.getAuto_min_age(), groupInfoEntity.getAuto_max_age(), groupInfoEntity.getAuto_realuser(),
                        groupInfoEntity.getAuto_vipuser(), is_top ? "1" : "0");
                break;
            case R.id.iv_voice:
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the local flag and its icon change here.
                is_voice = !is_voice;
                iv_voice.setImageResource(is_voice ? R.drawable.icon_open : R.drawable.icon_off);
                break;
            case R.id.tv_report://举报
                ActivityStartUtils.startReport(mContext, group_id);
                break;
            case R.id.tv_submit://解散或退出群组
                // Owners (is_leader above 2) get the dismiss confirmation; everyone else gets the
                // exit confirmation.
                if (is_leader > 2) {
                    HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认解散该群组吗？", "解散", "取消");
                    dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            // Asks the server to destroy the group; its callback,
                            // group_destroy_group, then dismisses the IM group.
                            mPresenter.group_destroy_group(group_id);
                        }
                    });
                    dialog.show();
                } else {
                    HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认退出该群组吗？", "退出", "取消");
                    dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                        @Override
                        public void onClick() {
                            exitGroup();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_share://分享
                showMoreDialog();
                break;
            case R.id.tv_group_nick://群备注
                goGroupNicknameActivity();
                break;
            case R.id.tv_square://广场
                startActivity(new Intent(mContext, GroupSquareActivity.class).putExtra("group_id", group_id));
                break;
            default:
                break;
        }
    }

    //退出IM群组
    private void exitGroup() {
        // Leaves the IM group directly, without a server request through the presenter; the screen
        // closes only on success.
        V2TIMManager.getInstance().quitGroup(group_id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("退出成功");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShortToast("退出群组失败");
            }
        });
    }

    /*  跳转到群昵称页面 */
    public void goGroupNicknameActivity() {
        Intent intent = new Intent(mContext, GroupNicknameActivity.class);
        intent.putExtra("group_id", group_id);
        intent.putExtra("group_nickname", group_nickname);
        // Launched through intentNickname so that the returned nickname updates group_nickname.
        intentNickname.launch(intent);
    }

    //消息提醒
    ActivityResultLauncher<Intent> reminderActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // As with the other launchers, only result code 1026 with data is applied; the
                // returned label is stored and shown at once.
                if (result.getData() != null && result.getResultCode() == 1026) {
                    reminder = result.getData().getStringExtra("reminder");
                    tv_reminder.setText(reminder);
                }
            });

    /*  跳转到消息设置页面 */
    public void goGroupMessageReminderActivity() {
        Intent intent = new Intent(mContext, GroupMessageReminderActivity.class);
        intent.putExtra("reminder", reminder);
        reminderActivityResultLauncher.launch(intent);
    }

    /*  跳转到群编辑成员页面 */
    public void goGroupEditUserActivity(boolean is_del) {
        Intent intent = new Intent(mContext, GroupEditUserActivity.class);
        intent.putExtra("group_id", group_id);
        // is_del chooses between delete and add mode on the editor screen; is_leader goes along so
        // it can apply the same permissions.
        intent.putExtra("is_del", is_del);
        intent.putExtra("is_leader", is_leader);
        intentEditUser.launch(intent);
    }

    //编辑用户信息
    ActivityResultLauncher<Intent> intentEditUser = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        // Any accepted result reloads the member grid instead of reading data from
                        // the result.
                        getGroupUser();
                    }
                }
            });

    /*  跳转到公告页面 */
    public void goGroupNoticeActivity() {
        Intent intent = new Intent(mContext, GroupNoticeActivity.class);
        intent.putExtra("group_id", group_id);
        intent.putExtra("notice", notice);
        intent.putExtra("notice_head", notice_head);
        intent.putExtra("notice_nickname", notice_nickname);
        intent.putExtra("notice_time", notice_time);
        intentActivityResultLauncher.launch(intent);
    }

    //公告
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        // A returned empty or null notice switches the view to the no-notice
                        // placeholder through changeNotice.
                        notice = result.getData().getStringExtra("notice");
                        changeNotice();
                    }
                }
            });

    private void changeNotice() {
        // TextUtils.isEmpty treats null and "" alike, so a group without notice info shows the
        // placeholder.
        if (TextUtils.isEmpty(notice)) {
            tv_no_notice.setVisibility(View.VISIBLE);
            tv_notice.setVisibility(View.GONE);
        } else {
            tv_no_notice.setVisibility(View.GONE);
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(notice);
        }
    }

    /*  回调相关*/

    @Override
    public void getError(int type) {

    }

    @Override
    public void group_get_data(GroupInfoEntity result) {
        // A null record closes the screen, since every action here depends on it.
        if (result == null) {
            finish();
            return;
        }
        groupInfoEntity = result;
        // Only the string "1" counts as pinned; any other value, including null, shows the switch
        // off.
        is_top = TextUtils.equals(groupInfoEntity.getIs_top(), "1");
        iv_top.setImageResource(is_top ? R.drawable.icon_open : R.drawable.icon_off);
        is_leader = groupInfoEntity.getIs_leader();
        // Reload the member grid now that is_leader is known.
        getGroupUser();

        group_nickname = groupInfoEntity.getGroup_nickname();
        // When the record has no notice info, the notice fields keep their earlier values and are
        // not cleared.
        if (groupInfoEntity.getNotice_info() != null) {
            notice = groupInfoEntity.getNotice_info().getContents();
            notice_head = groupInfoEntity.getNotice_info().getOrdinary_avatar();
            notice_nickname = groupInfoEntity.getNotice_info().getNickname();
            notice_time = groupInfoEntity.getNotice_info().getUpdate_time();
        }
        // Managers (is_leader above 1) see the manage row; the same threshold adds the
        // remove-member cell in the grid.
        if (is_leader > 1) {
            ll_manage.setVisibility(View.VISIBLE);
        } else {
            ll_manage.setVisibility(View.GONE);
        }
        if (is_leader > 2) {//可解散群组
            tv_submit.setText("解散该群");
        } else {
            tv_submit.setText("退出该群");
        }
        // Redraws the notice from the fields just filled, after the labels depend on is_leader.
        changeNotice();
    }

    @Override
    public void group_get_user_list(BaseListEntity result) {
        List<GroupInfoUserEntity> datalist = result.getData().getDatalist();
        // The title counts the real members before any placeholder cells are added, e.g. 25
        // members gives "(25)".
        mTvTitle.setText("群组信息 (" + datalist.size() + ")");
        // The grid shows at most 18 members. For example, 25 members and is_leader 2 give 18
        // members, an add cell and a remove cell, which is 20 cells or four rows of five, and the
        // more row links to the full list.
        if (datalist.size() > 18) {
            ll_more.setVisibility(View.VISIBLE);
            List<GroupInfoUserEntity> list = datalist.subList(0, 18);
            // Appends to the sublist returned by subList(0, 18), so the placeholders come right
            // after the 18th member.
            list.add(new GroupInfoUserEntity("1"));
            // is_leader is set in group_get_data. Both requests start together in onResume, so if
            // this list arrives first, the check uses the previous value of is_leader. In that
            // case group_get_data requests the list again, and the reloaded list replaces it.
            if (is_leader > 1) {
                list.add(new GroupInfoUserEntity("2"));
            }
            userAdapter.setList(list);

        } else {
            ll_more.setVisibility(View.GONE);
            // For 18 or fewer members, all are shown, e.g. 10 members become 11 cells, or 12 for a
            // manager.
            datalist.add(new GroupInfoUserEntity("1"));
            if (is_leader > 1) {
                datalist.add(new GroupInfoUserEntity("2"));
            }
            userAdapter.setList(datalist);
        }

    }

    @Override
    public void group_update_data(String result) {
        // "0" marks a saved update and goes on to pin the IM conversation; any other result only
        // restores the flag, and the icon was never changed.
        if (TextUtils.equals(result, "0")) {
            setTop();
        } else {
            is_top = !is_top;
        }

    }

    //设置群组置顶
    private void setTop(){
        // IM conversation ids for groups take the "group_" prefix before the group id.
        String groupID = "group_" + group_id;
        //conversationID
        V2TIMManager.getConversationManager().pinConversation(groupID, is_top, new V2TIMCallback() {
            public void onSuccess() {
                // The icon changes only here, after the server save and the conversation pin both
                // succeed.
                iv_top.setImageResource(is_top ? R.drawable.icon_open : R.drawable.icon_off);
            }

            public void onError(int code, String desc) {
                ToastUtil.showShortToast("设置失败");
                // Flips the flag back when the pin fails.
                is_top = !is_top;
            }
        });
    }

    @Override
    public void group_destroy_group() {
        // Runs as the presenter's callback for the destroy request; it then dismisses the IM group
        // and closes the screen if that succeeds.
        V2TIMManager.getInstance().dismissGroup(group_id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("退出群组成功");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShortToast("退出群组失败");
            }
        });
    }


    //===================分享相关

    private void showMoreDialog() {
        // Inflated with no parent because the popup window hosts the view.
        View view = LayoutInflater.from(GroupInfoActivity.this).inflate(R.layout.popupwindow_group_share, null, false);
        morePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupwindow = view.findViewById(R.id.popupwindow);
        // The dark overlay behind the popup is shown here and hidden only by the dismiss listener
        // below, so every way of closing the popup clears it.
        mViewTranslucent.setVisibility(View.VISIBLE);
        //点击关闭窗口
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });

        RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
        // Built with no data; any friend list it shows is loaded by the adapter itself.
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_friend.setLayoutManager(layoutManager);
        rv_friend.setAdapter(friendAdapter);
        friendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean bool, String name, String user_id) {
                // Sends the group's id, title, contents and picture as custom message type "8" to
                // the chosen friend; the popup closes only when sending succeeds.
                SendCustomMessageUtils.send(mContext, "8", bool, name, user_id, groupInfoEntity.getId(),
                        groupInfoEntity.getTitle(), groupInfoEntity.getContents(), groupInfoEntity.getPic_url(), "", "群组", new PostUrlCallBack() {
                            @Override
                            public void onSuccess() {
                                morePopupWindow.dismiss();
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        });

        RecyclerView rv_share = view.findViewById(R.id.rv_share);
        SquareDetailsShareAdapter mShareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_share.setLayoutManager(layoutManager1);
        rv_share.setAdapter(mShareAdapter);
        // Fills the share row from share_list, which initViews built once.
        mShareAdapter.setList(share_list);

        mShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry's id, which picks the branch below.
                String id1 = ((CategoryEntity) adapter.getData().get(position)).getId();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // The popup closes before any share starts, so it is gone even when the
                        // share then fails.
                        morePopupWindow.dismiss();
                        if (id1.equals("2")) {//微信好友
                            // Scene 0 shares to a WeChat chat and scene 1 to the WeChat moments
                            // feed; both send the same title, contents and download link.
                            to_share(0, groupInfoEntity.getTitle(), groupInfoEntity.getContents(), "https://web-pet.example//activity/downapp");

                        } else if (id1.equals("3")) {//微信朋友圈
                            to_share(1, groupInfoEntity.getTitle(), groupInfoEntity.getContents(), "https://web-pet.example//activity/downapp");

                        } else if (id1.equals("4")) {//QQ好友
                        } else if (id1.equals("5")) {//QQ空间
                        } else if (id1.equals("6")) {//我的动态
                            // Posts the group to the user's own feed through the server instead of
                            // an outside app.
                            shareSquare();
                        }
                        break;
                }
            }
        });

        // A background drawable is set so that, with outside-touchable on, a touch outside the
        // popup dismisses it.
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        morePopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        View rootview = GroupInfoActivity.this.getWindow().getDecorView();
        // Anchored to the window's decor view at the bottom with no offset, so the popup sits
        // along the bottom edge across the full width.
        morePopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        //关闭时隐藏半透明遮罩
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // Applies the animation and listener set after showAtLocation to the popup already on
        // screen.
        morePopupWindow.update();
    }

    private void to_share(int wx_scene, String title, String content, String share_url) {
        // The logo is decoded on the calling thread, and the share itself runs on a new background
        // thread.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checks WeChat support before sharing; when it is not supported, only a toast is
                // shown.
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl(share_url, title, bitmap, content, wx_scene);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /*
     * 动态分享到广场
     */
    private void shareSquare() {
        // These pairs only build the request URL; the same values are also passed one by one as
        // arguments to the service call.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("title", groupInfoEntity.getTitle()));
        params.add(new BasicNameValuePair("pic_url", groupInfoEntity.getPic_url()));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("address", ""));
        params.add(new BasicNameValuePair("comment_type", ""));
        params.add(new BasicNameValuePair("user_ids", ""));
        params.add(new BasicNameValuePair("province", ""));
        params.add(new BasicNameValuePair("city", ""));
        params.add(new BasicNameValuePair("area", ""));
        params.add(new BasicNameValuePair("share_type", "3"));
        params.add(new BasicNameValuePair("share_id", groupInfoEntity.getId()));
        params.add(new BasicNameValuePair("video_url", ""));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));

        // The request runs on the io scheduler and its result arrives on the main thread;
        // ProgressObserver shows the loading text while it runs.
        Api.getApiService().trends_create_share_data(Api.getUrl(Api.WsMethod.trends_create_share_data, params), groupInfoEntity.getTitle(), groupInfoEntity.getPic_url(), "", "", "", "", "", "", "", "3", groupInfoEntity.getId(), "", App.getAppUserId(), "", "")
                .subscribeOn(Schedulers.io())//子线程中请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//负责请求结束后的回调
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(final String response) {
                        JsonParser parser = new JsonParser();
                        // The JSON text of the code element is compared with "0"; for any other
                        // code, the server's message field is shown as a toast.
                        JsonElement code = parser.parse(response).getAsJsonObject().get("code");
                        if (TextUtils.equals(code.toString(), "0")) {
                            ToastUtil.showLongToast("动态转发成功");
                        } else {
                            ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }
}
