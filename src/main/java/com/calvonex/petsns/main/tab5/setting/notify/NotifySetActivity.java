/*
 * Notification-settings screen that reports whether the system allows this app's notifications,
 * shows six on/off switches and three audience labels from the user entity, and links to related
 * screens. onResume re-reads all of it whenever the screen becomes visible, so changes made in the
 * system page or in screens opened from here appear on return. Each switch tap flips its flag and
 * calls upDateUser with a number from 1 to 6. The request sends all six flags; on success only the
 * tapped icon is redrawn and all six are copied into the entity, while on error just that flag is
 * flipped back.
 */
package com.calvonex.petsns.main.tab5.setting.notify;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab1.daFriend.callSetting.CallSettingActivity;
import com.calvonex.petsns.main.tab5.setting.notify.chatStart.NotifyChatStartActivity;
import com.calvonex.petsns.main.tab5.setting.notify.squareSet.NotifySquareSetActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;

public class NotifySetActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.iv_video_voice_notice)
    ImageView iv_video_voice_notice;
    @BindView(R.id.iv_message_notice)
    ImageView iv_message_notice;
    @BindView(R.id.iv_chat_room_notice)
    ImageView iv_chat_room_notice;
    @BindView(R.id.iv_share_notice)
    ImageView iv_share_notice;
    @BindView(R.id.iv_dada_mate)
    ImageView iv_dada_mate;
    @BindView(R.id.iv_group_notice)
    ImageView iv_group_notice;
    @BindView(R.id.tv_trends_notice)
    TextView tv_trends_notice;
    @BindView(R.id.tv_comment_notice)
    TextView tv_comment_notice;
    @BindView(R.id.tv_like_notice)
    TextView tv_like_notice;

    private UserEntity userEntity;

    /**
     * These flags mirror the six switches; they change before a request and are rewritten from the
     * user entity on every onResume.
     */
    private boolean is_video_voice_notice = false;
    private boolean is_message_notice = false;
    private boolean is_chat_room_notice = false;
    private boolean is_share_notice = false;
    private boolean is_dada_mate = false;
    private boolean is_group_notice = false;


    /**
     * Created as a field initializer so it is registered before the activity starts, as the
     * Activity Result API requires; it is the launcher used for the audience screens.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Results that carry no data Intent are ignored.
            if (result.getData() != null) {
                switch (result.getResultCode()) {
                    case 1026:
                        String address_id = result.getData().getStringExtra("address_id");
                        String address = result.getData().getStringExtra("address");
                        break;
                    default:
                        break;
                }
            }
        }
    });

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, .2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("消息通知设置");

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
        return R.layout.activity_tab5_setting_notify_set;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Done here rather than in initData so the screen refreshes after returning from the system
     * notification page or NotifySquareSetActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reflects the system-level permission for the whole app, independent of the six per-type
        // flags below.
        boolean isOpenNotification = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        tv_open.setText(isOpenNotification ? "开启" : "关闭");

        userEntity = App.getUserData();
        // As elsewhere here, only "1" means on; null or any other value shows the off icon.
        is_video_voice_notice = TextUtils.equals(userEntity.getVideo_voice_notice(), "1");
        iv_video_voice_notice.setImageResource(is_video_voice_notice ? R.drawable.icon_open : R.drawable.icon_off);

        is_message_notice = TextUtils.equals(userEntity.getMessage_notice(), "1");
        iv_message_notice.setImageResource(is_message_notice ? R.drawable.icon_open : R.drawable.icon_off);

        is_chat_room_notice = TextUtils.equals(userEntity.getChat_room_notice(), "1");
        iv_chat_room_notice.setImageResource(is_chat_room_notice ? R.drawable.icon_open : R.drawable.icon_off);

        is_share_notice = TextUtils.equals(userEntity.getShare_notice(), "1");
        iv_share_notice.setImageResource(is_share_notice ? R.drawable.icon_open : R.drawable.icon_off);

        is_dada_mate = TextUtils.equals(userEntity.getDada_mate(), "1");
        iv_dada_mate.setImageResource(is_dada_mate ? R.drawable.icon_open : R.drawable.icon_off);

        is_group_notice = TextUtils.equals(userEntity.getGroup_notice(), "1");
        iv_group_notice.setImageResource(is_group_notice ? R.drawable.icon_open : R.drawable.icon_off);

        switch (userEntity.getTrends_notice()) {
            case "1":
                tv_trends_notice.setText("我关注的人");
                break;
            case "2":
                tv_trends_notice.setText("好友");
                break;
            case "3":
                tv_trends_notice.setText("关闭");
                break;
        }
        switch (userEntity.getComment_notice()) {
            case "1":
                tv_comment_notice.setText("所有人");
                break;
            case "2":
                tv_comment_notice.setText("我关注的人");
                break;
            case "3":
                tv_comment_notice.setText("关闭");
                break;
        }
        switch (userEntity.getLike_notice()) {
            case "1":
                tv_like_notice.setText("所有人");
                break;
            case "2":
                tv_like_notice.setText("我关注的人");
                break;
            case "3":
                tv_like_notice.setText("关闭");
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_open:
                // Opens the system notification settings page for this app's package; the new
                // state is picked up by onResume when the user comes back.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                startActivity(intent);
                break;
            case R.id.iv_video_voice_notice:
                // Each switch case flips its flag first and passes its own number, which
                // upDateUser uses to pick the icon to redraw or the flag to revert.
                is_video_voice_notice = !is_video_voice_notice;
                upDateUser(1);
                break;
            case R.id.iv_message_notice:
                is_message_notice = !is_message_notice;
                upDateUser(2);
                break;
            case R.id.iv_chat_room_notice:
                is_chat_room_notice = !is_chat_room_notice;
                upDateUser(3);
                break;
            case R.id.iv_share_notice:
                is_share_notice = !is_share_notice;
                upDateUser(4);
                break;
            case R.id.iv_dada_mate:
                is_dada_mate = !is_dada_mate;
                upDateUser(5);
                break;
            case R.id.iv_group_notice:
                is_group_notice = !is_group_notice;
                upDateUser(6);
                break;
            // The type sent, 1 for the square row, 2 for comments and 3 for likes, follows the
            // order of the three labels filled in onResume.
            case R.id.ll_square_notify:
                goNotifySquareSetActivity("1");
                break;
            case R.id.ll_comment_notify:
                goNotifySquareSetActivity("2");
                break;
            case R.id.ll_like_notify:
                goNotifySquareSetActivity("3");
                break;
            case R.id.tv_chat_start:
                startActivity(NotifyChatStartActivity.class);
                break;
            case R.id.tv_call_setting:
                startActivity(CallSettingActivity.class);
                break;
        }
    }


    /**
     * type identifies the tapped switch, from 1 for video and voice to 6 for group, in the order
     * used by onClick.
     */
    private void upDateUser(int type){
        // All six flags go out as "1" or "0" in their fixed argument slots and every other slot is
        // empty, so one request saves the full switch state, not only the tapped switch.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", is_video_voice_notice ? "1" : "0", is_message_notice ? "1" : "0", "", "", "", is_chat_room_notice ? "1" : "0", is_share_notice ? "1" : "0", is_dada_mate ? "1" : "0", is_group_notice ? "1" : "0", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                new PostUrlCallBack() {
            // Example: tapping the message switch while it is off sets is_message_notice to true
            // and calls upDateUser(2); on success case 2 swaps that icon to icon_open and the
            // entity's message notice becomes "1".
            @Override
            public void onSuccess() {
                // Only the tapped switch's icon is redrawn here; the others were drawn in onResume
                // or by their own requests' callbacks.
                switch (type) {
                    case 1:
                        iv_video_voice_notice.setImageResource(is_video_voice_notice ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                    case 2:
                        iv_message_notice.setImageResource(is_message_notice ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                    case 3:
                        iv_chat_room_notice.setImageResource(is_chat_room_notice ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                    case 4:
                        iv_share_notice.setImageResource(is_share_notice ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                    case 5:
                        iv_dada_mate.setImageResource(is_dada_mate ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                    case 6:
                        iv_group_notice.setImageResource(is_group_notice ? R.drawable.icon_open : R.drawable.icon_off);
                        break;
                }
                // All six values are copied back, matching exactly what the request sent.
                userEntity.setVideo_voice_notice(is_video_voice_notice ? "1" : "0");
                userEntity.setMessage_notice(is_message_notice ? "1" : "0");
                userEntity.setChat_room_notice(is_chat_room_notice ? "1" : "0");
                userEntity.setShare_notice(is_share_notice ? "1" : "0");
                userEntity.setDada_mate(is_dada_mate ? "1" : "0");
                userEntity.setGroup_notice(is_group_notice ? "1" : "0");
            }

            @Override
            public void onError() {
                // Restores the tapped flag to its value before the tap; its icon was never
                // changed, so the screen already shows the old state.
                switch (type) {
                    case 1:
                        is_video_voice_notice = !is_video_voice_notice;
                        break;
                    case 2:
                        is_message_notice = !is_message_notice;
                        break;
                    case 3:
                        is_chat_room_notice = !is_chat_room_notice;
                        break;
                    case 4:
                        is_share_notice = !is_share_notice;
                        break;
                    case 5:
                        is_dada_mate = !is_dada_mate;
                        break;
                    case 6:
                        is_group_notice = !is_group_notice;
                        break;
                }
            }
        });
    }

    /**
     * Sends type as a string extra named "type" and starts NotifySquareSetActivity through the
     * registered launcher, so its result arrives in the launcher's callback.
     */
    public void goNotifySquareSetActivity(String type) {
        Intent it = new Intent(mContext, NotifySquareSetActivity.class);
        it.putExtra("type", type);
        intentActivityResultLauncher.launch(it);
    }
}
