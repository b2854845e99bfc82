/*
 * Runs a chat room screen: a header with stacked avatars, a list of speaking users, a follow
 * button, and a set of popup panels for rankings, gifts, recipient choice, level privileges, the
 * mic queue, user cards, gift walls, room backgrounds, muted users and mic requests, plus a host
 * menu and a guest menu. Each panel method inflates a fresh layout into a new PopupWindow and
 * stores it in a field, and the panel's own buttons dismiss through that field, so they act on the
 * newest instance. Tab and seed lists live in fields and are filled only once, so selections made
 * by taps survive closing and reopening a panel. Every panel that shows mViewTranslucent hides it
 * again in its dismiss listener.
 */
package com.calvonex.petsns.main.tab1.chatRoom.details;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.calvonex.petsns.main.tab1.adapter.ChatRoomGiftListAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomGiftSelectUserAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomGiftUserAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomGiftUserSpeakAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomGiftWallAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomInformGiftAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomInformLevelAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomLevelPrivilegeAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomLineUserAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomListTabAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomRankingListAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomRankingTabAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomSelectBgAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomSpeakManageUserAdapter;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomUserSpeakAdapter;
import com.calvonex.petsns.main.tab1.chatRoom.details.selectHead.UnNameSelectHeadActivity;
import com.calvonex.petsns.main.tab1.chatRoom.exit.ChatRoomExitActivity;
import com.calvonex.petsns.main.tab1.chatRoom.feedback.ChatRoomFeedbackActivity;
import com.calvonex.petsns.main.tab2.adapter.HeadOverlayAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.main.tab5.dialog.UnNameDialog;
import com.calvonex.petsns.module.chat.adapter.PublicTabAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.widget.popupWindow.RechargeWindow;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for mContext, mImmersionBar and the init hooks overridden below, and
 * receives view taps through its own onClick, which routes them by view id.
 */
public class ChatRoomDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to titleBar() in initImmersionBar so the title area accounts for the status bar
     * height.
     */
    @BindView(R.id.mLayTitle)
    LinearLayout mLayTitle;
    /**
     * Dim overlay behind the ranking, queue, user-card, muted-user and mic-management panels. Each
     * of those panels makes it visible when built and hides it in its dismiss listener, so a new
     * panel that shows it must also hide it on dismiss or the screen stays dimmed.
     */
    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;
    /**
     * Horizontal strip of overlapping avatars, filled in initViews with three placeholder entries.
     */
    @BindView(R.id.rv_head)
    RecyclerView rv_head;
    /**
     * Speaking-user list backed by userSpeakAdapter; tapping the avatar in a row opens the user
     * card.
     */
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    /**
     * Follow button; onClick hides it once is_follow becomes true.
     */
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    /**
     * Adapter for rv_head, created with no data and filled right after in initViews.
     */
    private HeadOverlayAdapter headOverlayAdapter;
    /**
     * Created in initViews and then used by initListeners and initData, so both depend on
     * initViews having run first.
     */
    private ChatRoomUserSpeakAdapter userSpeakAdapter;
    /**
     * Follow state; in this class only the visibility of tv_follow depends on it.
     */
    private boolean is_follow = false;
    /**
     * Newest ranking panel. Its close button dismisses through this field, so reopening replaces
     * the reference and the old instance is no longer reachable from here.
     */
    private PopupWindow rankingPopupWindow;
    private ChatRoomRankingListAdapter rankingListAdapter;
    /**
     * Ranking board tabs, seeded on the first ranking opening. The same CategoryEntity objects are
     * handed to each new tab adapter, so the selected flag set by a tap is still there the next
     * time the panel opens.
     */
    private List<CategoryEntity> ranking_tab_list = new ArrayList<>();
    /**
     * Period tabs of the ranking panel, seeded and reused the same way as ranking_tab_list.
     */
    private List<CategoryEntity> ranking_index_list = new ArrayList<>();
    /**
     * Ten placeholder entries with ids "1" to "10", built in initData.
     */
    private List<CategoryEntity> ranking_list = new ArrayList<>();
    /**
     * Own-rank text in the ranking panel; rebound to the newest panel's view on each opening and
     * set to "99+".
     */
    private TextView tv_my_num;
    /**
     * Newest gift panel; its recipient, privilege and recharge buttons dismiss it through this
     * field before opening the next panel.
     */
    private PopupWindow giftPopupWindow;
    /**
     * Gift panel tabs, seeded once with two entries and the first one selected. They are shared by
     * every gift panel instance, including those rebuilt when the recipient picker returns.
     */
    private List<CategoryEntity> gift_tab_list = new ArrayList<>();
    /**
     * Six gift entries with the first selected, seeded on the first gift panel opening.
     */
    private List<CategoryEntity> gift_list = new ArrayList<>();
    private PopupWindow selectUserPopupWindow;
    private PopupWindow levelPrivilegePopupWindow;
    private PopupWindow lineUserPopupWindow;
    private ChatRoomLineUserAdapter lineUserAdapter;
    /**
     * Ten placeholder entries built in initData; this list also backs the speaking-user list on
     * the main screen.
     */
    private List<CategoryEntity> gift_speak_user_list = new ArrayList<>();
    /**
     * Ten placeholder entries built in initData, holding separate objects from
     * gift_speak_user_list.
     */
    private List<CategoryEntity> gift_user_list = new ArrayList<>();
    /**
     * Guest menu from showMoreDialog; each menu item dismisses it through this field before
     * acting.
     */
    private PopupWindow morePopupWindow;
    /**
     * Gift-effect hiding flag. The same item in both the host and the guest menu flips this one
     * field, so the two menus always share its state.
     */
    private boolean is_gift = false;
    /**
     * Kept so the avatar picker's result can update this dialog while it is still on screen.
     */
    private UnNameDialog unNameDialog;
    private PopupWindow informPopupWindow;
    /**
     * Three level badges with ids "1" to "3", built in initData for the user card.
     */
    private List<CategoryEntity> inform_level_list = new ArrayList<>();
    private PopupWindow informMorePopupWindow;
    private PopupWindow giftWallPopupWindow;
    private List<CategoryEntity> gift_wall_tab_list = new ArrayList<>();
    /**
     * Anonymous mode flag. Only the anonymous dialog's confirm callback sets it to true, and only
     * the guest menu clears it; that menu also picks its icon from it.
     */
    private boolean is_un_name = false;
    private PopupWindow selectBgPopupWindow;
    /**
     * Background tabs with ids "1" and "2"; the selected id decides whether the background grid is
     * marked as paid.
     */
    private List<CategoryEntity> bg_tab_list = new ArrayList<>();
    /**
     * Fourteen background entries with the first selected, seeded on the first opening of the
     * background panel.
     */
    private List<CategoryEntity> bg_list = new ArrayList<>();
    private PopupWindow noSpeakManagePopupWindow;
    /**
     * Ten empty strings seeded on the first opening of the muted-user panel.
     */
    private List<String> no_speak_user_list = new ArrayList<>();
    private PopupWindow speakManagePopupWindow;
    /**
     * Ten empty strings seeded on the first opening of the mic-management panel.
     */
    private List<String> speak_manage_user_list = new ArrayList<>();
    /**
     * Mic-management tabs; whichever entry is selected when the panel opens decides which section
     * is shown first.
     */
    private List<CategoryEntity> speak_manage_user_tab_list = new ArrayList<>();
    private PopupWindow moreFangZhuPopupWindow;
    /**
     * Switch state for the mic settings section, kept on the activity so the icon matches on every
     * reopening.
     */
    private boolean is_open_speak = false;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Chains the title bar, keyboard handling, a white navigation bar and light status bar
        // icons; init() comes last because it applies everything set in the chain.
        mImmersionBar.titleBar(mLayTitle).keyboardEnable(true).
                navigationBarColor(R.color.white)
                .statusBarDarkFont(false, (float) 0.2).init();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound with @BindView above, since ButterKnife fails on
        // a missing required binding.
        return R.layout.activity_tab1_chat_room_details;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null: this screen has no presenter and keeps all behaviour in the activity.
        return null;
    }

    @Override
    public BaseView createView() {
        // Returns null, matching the absent presenter.
        return null;
    }

    @Override
    public void initViews() {

        // Horizontal and stacked from the end, so a short avatar list sits against the end edge of
        // the strip instead of the start.
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager4.setStackFromEnd(true);
        rv_head.setLayoutManager(linearLayoutManager4);
        headOverlayAdapter = new HeadOverlayAdapter(null);
        rv_head.setAdapter(headOverlayAdapter);
        // Three placeholder entries with id "0" and the same picture URL from App, so the strip
        // shows three copies of one avatar.
        List<CategoryEntity> temp = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            temp.add(new CategoryEntity( "0", App.getPicUrlOne(),""));
        }
        headOverlayAdapter.setList(temp);


        // Vertical speaking-user list; its adapter starts empty and receives gift_speak_user_list
        // in initData.
        rv_user.setLayoutManager(new LinearLayoutManager(mContext));
        userSpeakAdapter = new ChatRoomUserSpeakAdapter(null);
        rv_user.setAdapter(userSpeakAdapter);

    }

    @Override
    public void initListeners() {
        // Only the avatar child (iv_head) of a row reacts. The row's data is fetched, but
        // showInformDialog takes no arguments, so the card is the same whichever row was tapped.
        userSpeakAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.iv_head:
                        showInformDialog();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

        // Builds ids "1" to "10" as strings. Each list gets its own CategoryEntity objects, so
        // selecting an entry in one list never changes the entry with the same id in another.
        for (int i = 1; i < 11; i++) {
            ranking_list.add(new CategoryEntity( "" + i, "",""));
            gift_speak_user_list.add(new CategoryEntity( "" + i, "",""));
            gift_user_list.add(new CategoryEntity( "" + i, "",""));
        }

        // Built once here and reused by every ranking panel, so whatever data it is given stays
        // across openings.
        rankingListAdapter = new ChatRoomRankingListAdapter(null);
        // Built once with this activity and reused by every queue panel.
        lineUserAdapter = new ChatRoomLineUserAdapter(this, null);
        // Only the speaking-user list gets data here. rankingListAdapter and lineUserAdapter are
        // built empty, and the same instances are reused by every opening of the ranking and
        // queue panels.
        userSpeakAdapter.setList(gift_speak_user_list);

        // Three badges with ids "1", "2" and "3".
        for (int i = 1; i < 4; i++) {
            inform_level_list.add(new CategoryEntity( "" + i, "",""));
        }
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id; ids not listed fall into default and do nothing. iv_head here
        // opens the same user card as tapping an avatar in the speaking list.
        switch (v.getId()) {
            case R.id.iv_close:
                // Closing the room goes through a confirmation dialog instead of finishing
                // directly.
                showExitDialog();
                break;
            case R.id.iv_more:
                // iv_more opens the host menu; showMoreDialog is the guest menu, and this switch
                // does not route to it.
                showFangZhuMoreDialog();
                break;
            case R.id.iv_head:
                showInformDialog();
                break;
            case R.id.tv_ranking_meili:
                showRankingDialog();
                break;
            case R.id.tv_follow:
                // Example: starting from false, the first tap sets is_follow true and tv_follow
                // becomes GONE.
                is_follow = !is_follow;
                tv_follow.setVisibility(is_follow ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.ll_line_user:
                showLineUserDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Host menu dropped from the top of the screen. Each item that acts dismisses the menu first,
     * so the next panel or screen does not open on top of it. Compared with the guest menu it adds
     * mic management, the muted-user list and background choice, and lacks the anonymous,
     * leave-mic and minimize items.
     */
    private void showFangZhuMoreDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_more_fang_zhu, null);
        // A (0, 0) spec means unspecified size, so the view is measured at its wrap-content size
        // before being shown.
        popupwindowView.measure(0, 0);
        // Full width and wrap-content height; the final true makes the window focusable so it
        // receives key and touch focus.
        moreFangZhuPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With clipping off the window may extend past the screen bounds, letting it sit at the
        // very top at y 0.
        moreFangZhuPopupWindow.setClippingEnabled(false);
        // Shown at the top edge with no offset.
        moreFangZhuPopupWindow.showAtLocation(popupwindowView, Gravity.TOP, 0, 0);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        // The empty listener makes the root clickable, so taps on the menu's empty area are
        // consumed there instead of passing to what is behind it.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.ll_speak_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // The menu is dismissed before the mic-management panel opens, so only one of them
                // is visible.
                showSpeakManageDialog();
            }
        });
        popupwindowView.findViewById(R.id.ll_no_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // Opens the muted-user list after closing the menu.
                showNoSpeakManageDialog();
            }
        });
        popupwindowView.findViewById(R.id.ll_set_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // Opens the background picker after closing the menu.
                showSelectBgDialog();
            }
        });
        popupwindowView.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // The report screen receives an empty string as its target id.
                ActivityStartUtils.startReport(mContext, "");
            }
        });
        popupwindowView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        popupwindowView.findViewById(R.id.ll_gift_un).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();

                // Flips the flag shared with the guest menu. Example: from false, one tap sets it
                // true and shows the "effects hidden" toast, and the next tap sets it false and
                // shows the "effects restored" toast.
                is_gift = !is_gift;
                ToastUtil.showShortToast(is_gift ? "已将你屏蔽其他用户的礼物特效" : "已恢复礼物特效展示");
            }
        });
        popupwindowView.findViewById(R.id.ll_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // Feedback is opened with an empty room_id extra.
                startActivity(new Intent(mContext, ChatRoomFeedbackActivity.class).putExtra("room_id", ""));
            }
        });
        popupwindowView.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreFangZhuPopupWindow.dismiss();
                // Leaving from the menu goes through the same confirmation as iv_close.
                showExitDialog();
            }
        });

        // Gives the window a non-null background drawable; update() below then applies the changed
        // settings to the menu that is already showing.
        moreFangZhuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        moreFangZhuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        moreFangZhuPopupWindow.update();
    }

    /**
     * Guest menu dropped from the top, built the same way as the host menu. Its anonymous item
     * reflects is_un_name when the menu is built, and its leave-mic item asks for confirmation
     * through a dialog. Every item that acts dismisses the menu first.
     */
    private void showMoreDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_more, null);
        popupwindowView.measure(0, 0);
        // Full width, wrap-content height and focusable, as in the host menu.
        morePopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePopupWindow.setClippingEnabled(false);
        morePopupWindow.showAtLocation(popupwindowView, Gravity.TOP, 0, 0);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        // Click-absorbing root, as in the host menu.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.ll_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                ActivityStartUtils.startReport(mContext, "");
            }
        });
        popupwindowView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        popupwindowView.findViewById(R.id.ll_gift_un).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();

                // Toggles the same is_gift field as the host menu's item.
                is_gift = !is_gift;
                ToastUtil.showShortToast(is_gift ? "已将你屏蔽其他用户的礼物特效" : "已恢复礼物特效展示");
            }
        });
        popupwindowView.findViewById(R.id.ll_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        ImageView iv_un_name = (ImageView) popupwindowView.findViewById(R.id.iv_un_name);
        // The icon is chosen once from is_un_name when the menu is built; it is not redrawn while
        // open, which is fine because tapping the item dismisses the menu.
        iv_un_name.setImageResource(is_un_name ? R.drawable.icon_chat_room_more5_select : R.drawable.icon_chat_room_more5);
        popupwindowView.findViewById(R.id.ll_un_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();

                // Turning anonymity off is immediate with a toast; turning it on goes through
                // showUnNameDialog, and is_un_name becomes true only when that dialog confirms.
                if (is_un_name) {
                    is_un_name = false;
                    ToastUtil.showShortToast("已取消匿名");
                } else {
                    showUnNameDialog();
                }
            }
        });
        popupwindowView.findViewById(R.id.ll_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                startActivity(new Intent(mContext, ChatRoomFeedbackActivity.class).putExtra("room_id", ""));
            }
        });
        popupwindowView.findViewById(R.id.ll_un_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                // Confirmation dialog for leaving the mic, with confirm and reconsider buttons.
                HintNoContentDialog confirmDialog = new HintNoContentDialog(mContext, "确认下麦吗？", "确认", "再想想");
                confirmDialog.setClickListener(new HintNoContentDialog.ClickListener() {
                    @Override
                    public void onClick() {

                    }
                });
                confirmDialog.show();
            }
        });
        popupwindowView.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
                showExitDialog();
            }
        });

        // Non-null background and update(), as in the host menu.
        morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        morePopupWindow.update();
    }

    /**
     * Room-dismissal prompt. The callback registered through setCancelClickListener is the one
     * that opens ChatRoomExitActivity and finishes this activity; the exit screen is started
     * before finish() so the launch happens while the activity is still live.
     */
    private void showExitDialog() {
        HintDialog exitDialog = new HintDialog(mContext,"是否关闭房间？","半小时内只能创建2个房间哦，解散房间后，其他成员也会被请出","再聊聊吧","解散房间");
        exitDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {

            }
        });
        exitDialog.setCancelClickListener(new HintDialog.CancelClickListener() {
            @Override
            public void onCancelClick() {
                startActivity(new Intent(mContext, ChatRoomExitActivity.class));
                finish();
            }
        });
        exitDialog.show();
    }

    private void showUnNameDialog() {
        // Built with a picture URL from App and a default nickname, and stored in unNameDialog so
        // the avatar picker's result can reach it.
        unNameDialog = new UnNameDialog(mContext, App.getPicUrlOne(),"花儿朵朵");
        // Back and outside taps cannot close it, so the user has to choose one of its buttons.
        unNameDialog.setCancelable(false);
        unNameDialog.setCanceledOnTouchOutside(false);
        // Confirm sets anonymous mode and shows a success toast.
        unNameDialog.setClickListener(new UnNameDialog.ClickListener() {
            @Override
            public void onClick(String name, String headUrl,boolean isSave) {
                is_un_name = true;
                ToastUtil.showShortToast("匿名设置成功");
            }
        });
        // The dialog's second button opens the avatar picker; the chosen avatar comes back through
        // intentActivityResultLauncher.
        unNameDialog.setCancelClickListener(new UnNameDialog.CancelClickListener() {
            @Override
            public void onCancelClick() {
                goUnNameSelectHeadActivity();
            }
        });
        unNameDialog.show();
    }

    /**
     * Public entry to the avatar picker; the result is delivered to intentActivityResultLauncher's
     * callback, not returned here.
     */
    public void goUnNameSelectHeadActivity() {
        Intent intent = new Intent(mContext, UnNameSelectHeadActivity.class);
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, which runs while the activity is constructed.
     * registerForActivityResult must be called before the activity reaches STARTED, so moving this
     * into a click handler would throw.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A result is applied only when it carries data and has code 1026; anything else,
            // including a plain cancel, is ignored.
            if (result.getData() != null) {
                if (result.getResultCode() == 1026) {
                    Intent intent = result.getData();
                    String head_url = intent.getStringExtra("head_url");
                    // The chosen head_url is pushed only into a dialog that exists and is still
                    // showing; otherwise it is dropped.
                    if (unNameDialog != null) {
                        if (unNameDialog.isShowing()) {
                            unNameDialog.setHead_url(head_url);
                        }
                    }
                }
            }
        }
    });

    /**
     * Bottom sheet with board tabs, period tabs, the own-rank text and a list backed by the shared
     * rankingListAdapter. It is not focusable and not outside-touchable, so only its close button
     * dismisses it, which also hides the dim overlay.
     */
    private void showRankingDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_ranking, null);
        rankingPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        // Dims the screen behind the panel; the dismiss listener below undoes this.
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the field, which points at this instance until the panel is
                // opened again.
                rankingPopupWindow.dismiss();

            }
        });

        // First opening adds three board tabs and selects index 0; later openings see size 3 and
        // skip, so the tab chosen last time stays selected.
        if (ranking_tab_list.size() <= 0) {
            ranking_tab_list.add(new CategoryEntity( "", "魅力榜",""));
            ranking_tab_list.add(new CategoryEntity( "", "财富榜",""));
            ranking_tab_list.add(new CategoryEntity( "", "人气榜",""));
            ranking_tab_list.get(0).setSelect(true);
        }
        // Three period tabs, seeded and selected the same way as the board tabs.
        if (ranking_index_list.size() <= 0) {
            ranking_index_list.add(new CategoryEntity( "", "总榜",""));
            ranking_index_list.add(new CategoryEntity( "", "日榜",""));
            ranking_index_list.add(new CategoryEntity( "", "周榜",""));
            ranking_index_list.get(0).setSelect(true);
        }

        RecyclerView rv_tab, rv_index, rv_list;

        rv_tab = (RecyclerView) popupwindowView.findViewById(R.id.rv_tab);
        // A new tab adapter is built each opening, but it is filled with the same entity objects,
        // so their selected flags carry over.
        ChatRoomRankingTabAdapter rankingTabAdapter = new ChatRoomRankingTabAdapter(null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager1);
        rv_tab.setAdapter(rankingTabAdapter);
        rankingTabAdapter.setList(ranking_tab_list);

        rv_index = (RecyclerView) popupwindowView.findViewById(R.id.rv_index);
        ChatRoomListTabAdapter rankingIndexTabAdapter = new ChatRoomListTabAdapter(null);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(linearLayoutManager2);
        rv_index.setAdapter(rankingIndexTabAdapter);
        rankingIndexTabAdapter.setList(ranking_index_list);

        tv_my_num = (TextView) popupwindowView.findViewById(R.id.tv_my_num);
        // The display font is loaded from resources for the rank number.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.barlow_black);
        tv_my_num.setTypeface(typeface);
        tv_my_num.setText("99+");

        rv_list = (RecyclerView) popupwindowView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the adapter built in initData instead of creating a new one.
        rv_list.setAdapter(rankingListAdapter);


        // Single select: clear every flag, set the tapped one, then redraw. Example: tapping index
        // 2 of three tabs leaves the flags false, false, true.
        rankingTabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        rankingTabAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        rankingIndexTabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        // DoubleUtils.isFastDoubleClick filters rapid repeat taps on the period
                        // tabs; a filtered tap changes no flags. The board tabs above have no such
                        // filter.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            for (int j = 0; j < data.size(); j++) {
                                data.get(j).setSelect(false);
                            }
                            data.get(i).setSelect(true);
                            rankingIndexTabAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        // Transparent background; the later lines make the panel non-focusable and ignore outside
        // taps, so the close button is the only way out.
        rankingPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        rankingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        rankingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rankingPopupWindow.setFocusable(false);
        rankingPopupWindow.setOutsideTouchable(false);
        // Anchored to the decor view at the bottom edge, full width.
        rankingPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        rankingPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        rankingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // Applies the settings changed after showAtLocation to the showing window.
        rankingPopupWindow.update();
    }

    /**
     * Bottom sheet for sending gifts: a display-only level bar, a row of speaking users, chosen
     * recipients, the gift tabs and a four-column gift grid. Its recipient, privilege and recharge
     * buttons dismiss it and open the next panel; the recipient picker rebuilds this panel when it
     * returns. It is focusable and outside-touchable, so a tap outside or the back key closes it.
     */
    private void showGiftDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_gift, null);
        giftPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Two tabs, seeded once with the first selected; the selection carries over to later
        // openings through the shared entities.
        if (gift_tab_list.size() <= 0) {
            gift_tab_list.add(new CategoryEntity( "", "礼物",""));
            gift_tab_list.add(new CategoryEntity( "", "背包",""));
            gift_tab_list.get(0).setSelect(true);
        }

        // Six gift entries with the first selected, seeded on the first opening only.
        if (gift_list.size() <= 0) {
            for (int i = 0; i < 6; i++) {
                gift_list.add(new CategoryEntity( "", "礼物",""));
            }
            gift_list.get(0).setSelect(true);
        }

        RecyclerView rv_user_speak, rv_select_user, rv_tab, rv_gift;

        SeekBar seekbar = (SeekBar) popupwindowView.findViewById(R.id.seekbar);
        // Progress is fixed at 80 out of 100.
        seekbar.setMax(100);
        seekbar.setProgress(80);
        // Swallow touches so the progress bar is display-only
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        rv_user_speak = (RecyclerView) popupwindowView.findViewById(R.id.rv_user_speak);
        ChatRoomGiftUserSpeakAdapter giftUserSpeakAdapter = new ChatRoomGiftUserSpeakAdapter(null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_user_speak.setLayoutManager(linearLayoutManager1);
        rv_user_speak.setAdapter(giftUserSpeakAdapter);

        // Multi-select: each avatar tap flips only its own flag, unlike the single-select tab
        // lists.
        giftUserSpeakAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.iv_head:
                        if (data.get(i).isSelect()) {
                            data.get(i).setSelect(false);
                        } else {
                            data.get(i).setSelect(true);
                        }
                        giftUserSpeakAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        rv_select_user = (RecyclerView) popupwindowView.findViewById(R.id.rv_select_user);
        ChatRoomGiftUserAdapter giftUserAdapter = new ChatRoomGiftUserAdapter(null);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_select_user.setLayoutManager(linearLayoutManager2);
        rv_select_user.setAdapter(giftUserAdapter);

        giftUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.iv_del:
                        // The delete icon removes that recipient from this adapter's rows.
                        giftUserAdapter.removeAt(i);
                        break;
                }
            }
        });

        rv_tab = (RecyclerView) popupwindowView.findViewById(R.id.rv_tab);
        ChatRoomRankingTabAdapter tabAdapter = new ChatRoomRankingTabAdapter(null);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager3);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(gift_tab_list);

        rv_gift = (RecyclerView) popupwindowView.findViewById(R.id.rv_gift);
        ChatRoomGiftListAdapter giftListAdapter = new ChatRoomGiftListAdapter(null);
        // Four columns of gifts.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rv_gift.setLayoutManager(staggeredGridLayoutManager);
        rv_gift.setAdapter(giftListAdapter);

        // Single select over the gift grid: every flag is cleared, then the tapped gift is set.
        giftListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        giftListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Single select between the two gift tabs; the selection is stored on the shared entities
        // in gift_tab_list.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        popupwindowView.findViewById(R.id.ll_select_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the recipient picker opens; the picker's back and confirm
                // buttons build a new gift panel.
                giftPopupWindow.dismiss();
                showSelectUserDialog();

            }
        });

        popupwindowView.findViewById(R.id.tv_level_privilege).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftPopupWindow.dismiss();
                // Opens the level-privilege sheet after closing the gift panel.
                showLevelPrivilegeDialog();

            }
        });

        popupwindowView.findViewById(R.id.ll_dabi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftPopupWindow.dismiss();
                // Opens the recharge window after closing the gift panel.
                showRechargePopupWindow();

            }
        });

        giftPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        giftPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        giftPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable and outside-touchable, so the back key or a tap outside closes this panel.
        giftPopupWindow.setFocusable(true);
        giftPopupWindow.setOutsideTouchable(true);
        giftPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        giftPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        giftPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        giftPopupWindow.update();
    }

    /**
     * Creates a RechargeWindow tied to this activity and registers a click callback that shows a
     * placeholder toast for payment.
     */
    private void showRechargePopupWindow() {
        RechargeWindow rechargeWindow = new RechargeWindow(mContext,ChatRoomDetailsActivity.this);
        rechargeWindow.setClickListener(new RechargeWindow.ClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showShortToast("立即充值搭币 跳转支付");
            }
        });
    }

    /**
     * Bottom sheet for choosing gift recipients. Its back button and a successful confirm both
     * close it and build a new gift panel, so the gift panel does not need to stay open
     * underneath. It is neither focusable nor outside-touchable, leaving those two buttons as the
     * ways out.
     */
    private void showSelectUserDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_select_user, null);
        selectUserPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the gift sheet by building a new one rather than restoring the
                // dismissed instance.
                selectUserPopupWindow.dismiss();
                showGiftDialog();
            }
        });

        RecyclerView rv_user;

        rv_user = (RecyclerView) popupwindowView.findViewById(R.id.rv_user);
        ChatRoomGiftSelectUserAdapter selectUserAdapter = new ChatRoomGiftSelectUserAdapter(null);
        rv_user.setLayoutManager(new LinearLayoutManager(mContext));
        rv_user.setAdapter(selectUserAdapter);

        // Multi-select: each row tap flips only its own flag.
        selectUserAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (data.get(i).isSelect()) {
                            data.get(i).setSelect(false);
                        } else {
                            data.get(i).setSelect(true);
                        }
                        selectUserAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        popupwindowView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ids of selected rows only to test whether any exist. Example: rows
                // with ids "3" and "12" selected give "312", which is not empty, so the picker
                // closes and the gift panel reopens; with nothing selected the string stays "" and
                // a "please choose first" toast is shown.
                String id_list = "";
                for (int i = 0; i < selectUserAdapter.getData().size(); i++) {
                    if (selectUserAdapter.getData().get(i).isSelect()) {
                        id_list += selectUserAdapter.getData().get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(id_list)) {
                    selectUserPopupWindow.dismiss();
                    showGiftDialog();
                } else {
                    ToastUtil.showShortToast("请先选择");
                }
            }
        });

        selectUserPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        selectUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        selectUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectUserPopupWindow.setFocusable(false);
        selectUserPopupWindow.setOutsideTouchable(false);
        selectUserPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        selectUserPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        selectUserPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        selectUserPopupWindow.update();
    }

    /**
     * Bottom sheet showing the user's level in the display font, a fixed 80-of-100 progress bar
     * and a privilege list from App.getList(). It is focusable and outside-touchable, so the back
     * key or an outside tap closes it.
     */
    private void showLevelPrivilegeDialog() {

        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_level_privilege, null);
        levelPrivilegePopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        RecyclerView rv_level;
        TextView tv_level;
        SeekBar seekbar;

        tv_level = popupwindowView.findViewById(R.id.tv_level);
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.barlow_black);
        tv_level.setTypeface(typeface);

        seekbar = (SeekBar) popupwindowView.findViewById(R.id.seekbar);
        // Progress is fixed at 80 out of 100.
        seekbar.setMax(100);
        seekbar.setProgress(80);
        // Swallow touches so the progress bar is display-only
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        rv_level = (RecyclerView) popupwindowView.findViewById(R.id.rv_level);
        ChatRoomLevelPrivilegeAdapter privilegeAdapter = new ChatRoomLevelPrivilegeAdapter(null);
        rv_level.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        rv_level.setNestedScrollingEnabled(false);
        rv_level.setAdapter(privilegeAdapter);
        // Filled from App.getList() on every opening.
        privilegeAdapter.setList(App.getList());

        levelPrivilegePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        levelPrivilegePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        levelPrivilegePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        levelPrivilegePopupWindow.setFocusable(true);
        levelPrivilegePopupWindow.setOutsideTouchable(true);
        levelPrivilegePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        levelPrivilegePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        levelPrivilegePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        levelPrivilegePopupWindow.update();
    }

    /**
     * Bottom sheet for the mic queue. It attaches the lineUserAdapter built in initData to each
     * new list view, dims the screen while open, and closes on an outside tap or the back key,
     * hiding the overlay again.
     */
    private void showLineUserDialog() {

        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_line_user, null);
        lineUserPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        RecyclerView rv_list;

        rv_list = (RecyclerView) popupwindowView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The shared adapter is attached to this opening's list view.
        rv_list.setAdapter(lineUserAdapter);

        lineUserPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        lineUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        lineUserPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lineUserPopupWindow.setFocusable(true);
        lineUserPopupWindow.setOutsideTouchable(true);
        lineUserPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        lineUserPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        lineUserPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the overlay shown when this panel was built.
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        lineUserPopupWindow.update();
    }

    /**
     * User card sheet, opened from the header avatar or a speaking-user avatar. It shows follower
     * and following counts in the display font, the level badges and a gift row; its gift, more
     * and report buttons dismiss it before acting. The dismiss also hides the dim overlay, so the
     * gift wall and the action sheet opened from here appear without dimming.
     */
    private void showInformDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_inform, null);
        informPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mViewTranslucent.setVisibility(View.VISIBLE);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        RecyclerView rv_level, rv_gift;
        TextView tv_fans_num, tv_follow_num, tv_gift_num;
        tv_fans_num = (TextView) popupwindowView.findViewById(R.id.tv_fans_num);
        tv_follow_num = (TextView) popupwindowView.findViewById(R.id.tv_follow_num);
        // One display font is loaded and applied to both count texts.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.barlow_black);
        tv_fans_num.setTypeface(typeface);
        tv_follow_num.setTypeface(typeface);

        rv_level = (RecyclerView) popupwindowView.findViewById(R.id.rv_level);
        ChatRoomInformLevelAdapter informLevelAdapter = new ChatRoomInformLevelAdapter(null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_level.setLayoutManager(linearLayoutManager1);
        rv_level.setAdapter(informLevelAdapter);
        // Badges come from inform_level_list, built once in initData.
        informLevelAdapter.setList(inform_level_list);

        tv_gift_num = (TextView) popupwindowView.findViewById(R.id.tv_gift_num);
        rv_gift = (RecyclerView) popupwindowView.findViewById(R.id.rv_gift);
        ChatRoomInformGiftAdapter informGiftAdapter = new ChatRoomInformGiftAdapter(null);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_gift.setLayoutManager(linearLayoutManager2);
        rv_gift.setAdapter(informGiftAdapter);


        popupwindowView.findViewById(R.id.ll_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informPopupWindow.dismiss();
                // Dismissing first runs this card's dismiss listener, which hides mViewTranslucent
                // before the gift wall opens.
                showGiftWallDialog();

            }
        });
        popupwindowView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informPopupWindow.dismiss();
                // Opens the action sheet after closing the card.
                showInformMoreDialog();

            }
        });
        popupwindowView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informPopupWindow.dismiss();
                // Opens the report screen with an empty target id after closing the card.
                ActivityStartUtils.startReport(mContext, "");

            }
        });


        informPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        informPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        informPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable and outside-touchable, so the back key or an outside tap closes the card.
        informPopupWindow.setFocusable(true);
        informPopupWindow.setOutsideTouchable(true);
        informPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        informPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        informPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        informPopupWindow.update();
    }

    /**
     * Gift wall sheet with two tabs in a two-column grid and gifts in a three-column grid. It is
     * neither focusable nor outside-touchable, so its close button is the only way out, and it
     * does not touch the dim overlay.
     */
    private void showGiftWallDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_gift_wall, null);
        giftWallPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftWallPopupWindow.dismiss();

            }
        });

        // Two tabs with ids "1" and "2", each with "(3)" as the third argument, seeded once with
        // the first selected.
        if (gift_wall_tab_list.size() <= 0) {
            gift_wall_tab_list.add(new CategoryEntity( "1", "已点亮","(3)"));
            gift_wall_tab_list.add(new CategoryEntity( "2", "未点亮","(3)"));
            gift_wall_tab_list.get(0).setSelect(true);
        }

        RecyclerView rv_tab, rv_gift;

        rv_tab = (RecyclerView) popupwindowView.findViewById(R.id.rv_tab);
        PublicTabAdapter tabAdapter = new PublicTabAdapter(null);
        // Two columns so the two tabs sit side by side.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_tab.setLayoutManager(staggeredGridLayoutManager);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(gift_wall_tab_list);

        rv_gift = (RecyclerView) popupwindowView.findViewById(R.id.rv_gift);
        ChatRoomGiftWallAdapter giftWallAdapter = new ChatRoomGiftWallAdapter(null);
        // Three columns of gifts.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_gift.setLayoutManager(staggeredGridLayoutManager1);
        rv_gift.setAdapter(giftWallAdapter);

        // Single select between the gift wall tabs; the gift grid is not changed by the switch.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        giftWallPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        giftWallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        giftWallPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        giftWallPopupWindow.setFocusable(false);
        giftWallPopupWindow.setOutsideTouchable(false);
        giftWallPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        giftWallPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        giftWallPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        giftWallPopupWindow.update();
    }

    /**
     * Action sheet opened from the user card. It is neither focusable nor outside-touchable, so
     * its cancel button is the only way to close it.
     */
    private void showInformMoreDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_chat_room_inform_more, null);
        informMorePopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        popupwindowView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                informMorePopupWindow.dismiss();

            }
        });


        informMorePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        informMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        informMorePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        informMorePopupWindow.setFocusable(false);
        informMorePopupWindow.setOutsideTouchable(false);
        informMorePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        informMorePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        informMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        informMorePopupWindow.update();
    }

    /**
     * Background picker with two tabs and a three-column grid. Switching tabs tells the grid
     * adapter whether the backgrounds are paid: id "1" gives false, any other id gives true. It is
     * focusable but not outside-touchable, so the back key or the close button closes it and
     * outside taps do not.
     */
    private void showSelectBgDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_room_select_bg, null);
        selectBgPopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Two tabs with ids "1" and "2", seeded once with the first selected.
        if (bg_tab_list.size() <= 0) {
            bg_tab_list.add(new CategoryEntity( "1", "经典",""));
            bg_tab_list.add(new CategoryEntity( "2", "精美",""));
            bg_tab_list.get(0).setSelect(true);
        }

        // Fourteen placeholder backgrounds with the first selected, seeded on the first opening
        // only.
        if (bg_list.size() <= 0) {
            for (int i = 0; i < 14; i++) {
                bg_list.add(new CategoryEntity( "", "",""));
            }
            bg_list.get(0).setSelect(true);
        }

        RecyclerView rv_tab, rv_list;

        rv_tab = (RecyclerView) popupwindowView.findViewById(R.id.rv_tab);
        PublicTabAdapter tabAdapter = new PublicTabAdapter(null);
        // Two columns so the two tabs sit side by side.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_tab.setLayoutManager(staggeredGridLayoutManager);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(bg_tab_list);

        rv_list = (RecyclerView) popupwindowView.findViewById(R.id.rv_list);
        ChatRoomSelectBgAdapter selectBgAdapter = new ChatRoomSelectBgAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(staggeredGridLayoutManager1);
        rv_list.setAdapter(selectBgAdapter);

        // Example: tapping the tab with id "2" selects it, clears id "1", sets the paid mode to
        // true and redraws the whole grid so every cell picks up the change.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        if (data.get(i).getId().equals("1")) {
                            selectBgAdapter.setIs_pay(false);
                        } else {
                            selectBgAdapter.setIs_pay(true);
                        }
                        selectBgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Single select over backgrounds through the tv_user child of each cell; exactly one cell
        // stays selected after a tap.
        selectBgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.tv_user:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        selectBgAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBgPopupWindow.dismiss();

            }
        });

        selectBgPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        selectBgPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectBgPopupWindow.setFocusable(true);
        // Focusable without outside touch, so the back key closes the picker but a tap outside
        // does not.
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

    /**
     * Muted-user list from the host menu. Each row's button shows an "unmuted" toast and removes
     * that row from the adapter. It dims the screen while open, and the back key or close button
     * dismisses it, which clears the overlay.
     */
    private void showNoSpeakManageDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_room_no_speak_user, null);
        noSpeakManagePopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Ten empty placeholders, seeded on the first opening only.
        if (no_speak_user_list.size() <= 0) {
            for (int i = 0; i < 10; i++) {
                no_speak_user_list.add("");
            }
        }

        RecyclerView rv_list;

        rv_list = (RecyclerView) popupwindowView.findViewById(R.id.rv_list);
        ChatRoomSpeakManageUserAdapter userAdapter = new ChatRoomSpeakManageUserAdapter(this, null);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(userAdapter);
        // true switches the shared row adapter into its muted-user mode; the mic-request panel
        // passes false.
        userAdapter.setIs_on_speak(true);


        userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_button:
                        ToastUtil.showShortToast("已取消禁言");
                        // removeAt drops the row from this adapter.
                        userAdapter.removeAt(i);
                        break;
                }
            }
        });

        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noSpeakManagePopupWindow.dismiss();

            }
        });

        noSpeakManagePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        noSpeakManagePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        noSpeakManagePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        noSpeakManagePopupWindow.setFocusable(true);
        // Outside taps are ignored; the back key and the close button close the panel.
        noSpeakManagePopupWindow.setOutsideTouchable(false);
        noSpeakManagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        noSpeakManagePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        noSpeakManagePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        noSpeakManagePopupWindow.update();
    }

    /**
     * Mic management with two tabs: id "1" shows the request list and any other id shows the
     * settings section with an on/off switch. The section shown on opening follows the tab stored
     * as selected, so the panel reopens on the last tab the user chose. The back key or close
     * button dismisses it and clears the dim overlay.
     */
    private void showSpeakManageDialog() {
        View popupwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_room_speak_manage_user, null);
        speakManagePopupWindow = new PopupWindow(popupwindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popupwindow = (RelativeLayout) popupwindowView.findViewById(R.id.popupwindow);
        mViewTranslucent.setVisibility(View.VISIBLE);
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // Ten empty placeholders, seeded on the first opening only.
        if (speak_manage_user_list.size() <= 0) {
            for (int i = 0; i < 10; i++) {
                speak_manage_user_list.add("");
            }
        }
        // Two tabs with ids "1" and "2", seeded once with the first selected.
        if (speak_manage_user_tab_list.size() <= 0) {
            speak_manage_user_tab_list.add(new CategoryEntity( "1", "申请上麦",""));
            speak_manage_user_tab_list.add(new CategoryEntity( "2", "连麦设置",""));
            speak_manage_user_tab_list.get(0).setSelect(true);
        }
        // Takes the id of the selected tab, the last one if several are set. Example: after the
        // user chose the tab with id "2" and closed the panel, reopening gives type "2", so ll_set
        // shows and ll_list hides; if no tab were selected, type would stay "" and the settings
        // section would show.
        String type = "";
        for (int i = 0; i < speak_manage_user_tab_list.size(); i++) {
            if (speak_manage_user_tab_list.get(i).isSelect()) {
                type = speak_manage_user_tab_list.get(i).getId();
            }
        }

        LinearLayout ll_set, ll_list;
        RecyclerView rv_tab, rv_list;
        ll_set = (LinearLayout) popupwindowView.findViewById(R.id.ll_set);
        ll_list = (LinearLayout) popupwindowView.findViewById(R.id.ll_list);
        if (TextUtils.equals(type, "1")) {
            ll_set.setVisibility(View.GONE);
            ll_list.setVisibility(View.VISIBLE);
        } else {
            ll_set.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.GONE);
        }
        ImageView iv_open = (ImageView) popupwindowView.findViewById(R.id.iv_open);
        // The icon is drawn from the stored flag so the switch shows the last chosen state.
        iv_open.setImageResource(is_open_speak ? R.drawable.icon_open : R.drawable.icon_off);
        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the activity-level flag and redraws the icon at once.
                is_open_speak = !is_open_speak;
                iv_open.setImageResource(is_open_speak ? R.drawable.icon_open : R.drawable.icon_off);

            }
        });


        rv_tab = (RecyclerView) popupwindowView.findViewById(R.id.rv_tab);
        PublicTabAdapter tabAdapter = new PublicTabAdapter(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_tab.setLayoutManager(staggeredGridLayoutManager);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setList(speak_manage_user_tab_list);

        // Besides the single-select update, a tap swaps the sections the same way as the check on
        // opening, so the two paths agree: id "1" shows the list, any other id shows the settings.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                List<CategoryEntity> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        for (int j = 0; j < data.size(); j++) {
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        tabAdapter.notifyDataSetChanged();

                        if (TextUtils.equals(data.get(i).getId(), "1")) {
                            ll_set.setVisibility(View.GONE);
                            ll_list.setVisibility(View.VISIBLE);
                        } else {
                            ll_set.setVisibility(View.VISIBLE);
                            ll_list.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        rv_list = (RecyclerView) popupwindowView.findViewById(R.id.rv_list);
        ChatRoomSpeakManageUserAdapter userAdapter = new ChatRoomSpeakManageUserAdapter(this, null);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.setAdapter(userAdapter);
        // false switches the shared row adapter into its request mode; the muted-user panel passes
        // true.
        userAdapter.setIs_on_speak(false);


        userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_button:
                        ToastUtil.showShortToast("已同意上麦");
                        // Shows an "approved" toast and removes the row from this adapter.
                        userAdapter.removeAt(i);
                        break;
                }
            }
        });

        popupwindowView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakManagePopupWindow.dismiss();

            }
        });

        speakManagePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        speakManagePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        speakManagePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        speakManagePopupWindow.setFocusable(true);
        // Outside taps are ignored; the back key and the close button close the panel.
        speakManagePopupWindow.setOutsideTouchable(false);
        speakManagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        speakManagePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        speakManagePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        speakManagePopupWindow.update();
    }


}
