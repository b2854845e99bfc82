/*
 * Hosts a group chat screen built from the launching Intent's extras and shown as a
 * ChatGroupDetailsFragment in the empty_view container. onCreate sets the layout, binds views with
 * ButterKnife and pads the top for the status bar. It then runs chat, which builds a ChatInfo
 * through getChatInfo and either hands it to initChat or shows a toast and finishes when none can
 * be built. Unlike ChatDetailsActivity, it extends BaseLightActivity and does all its setup from
 * onCreate.
 */
package com.calvonex.petsns.module.chat.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.ScreenUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

public class ChatGroupDetailsActivity extends BaseLightActivity {
    private static final String TAG = ChatGroupDetailsActivity.class.getSimpleName();
    protected ImmersionBar mImmersionBar;
    @BindView(R.id.v_top)
    View v_top;
    private ChatDetailFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "onCreate " + this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initView,
        // which reads v_top.
        setContentView(R.layout.activity_chat_detail);

        ButterKnife.bind(this);
        initView();
        chat(getIntent());
    }

    /**
     * Returns false when the Intent has no extras or lacks the key, and otherwise returns the
     * stored boolean.
     */
    protected boolean getBundleBoolValue(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return false;
        }

        if (bundle.containsKey(key)) {
            return bundle.getBoolean(key);
        }

        return false;
    }

    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // Only GroupChatInfo is accepted, so an Intent carrying the C2C chatType ends here with a
        // toast and leaves the activity open with no fragment.
        if (!(chatInfo instanceof GroupChatInfo)) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
            return;
        }

        GroupChatInfo chatGroupInfo = (GroupChatInfo) chatInfo;
        // A new fragment is created on each call and replaces whatever is in empty_view; the
        // commit is allowed after state save, so it can be lost on restore.
        ChatGroupDetailsFragment chatGroupDetailsFragment = new ChatGroupDetailsFragment();
        chatGroupDetailsFragment.setChatInfo(chatGroupInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatGroupDetailsFragment).commitAllowingStateLoss();
    }

    private void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(R.color.white).init();
        mImmersionBar.keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // v_top is sized to the status bar height with width 1, so it only reserves vertical space
        // beneath the bar.
        ViewGroup.LayoutParams params = v_top.getLayoutParams();
        params.width = 1;
        params.height = ScreenUtils.getStatusBarHeight();
        v_top.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        // The C2C event listener is removed only when both chatFragment and its presenter exist,
        // and before super.onDestroy.
        C2CChatPresenter presenter = null;
        if (chatFragment != null) {
            presenter = chatFragment.getPresenter();
        }
        if (presenter != null) {
            presenter.removeC2CChatEventListener();
        }
        super.onDestroy();
    }

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        TUIChatLog.i(TAG, "bundle: " + bundle + " intent: " + intent);
        ChatInfo chatInfo = getChatInfo(intent);
        TUIChatLog.i(TAG, "start chatActivity chatInfo: " + chatInfo);
        // Null covers both an unsupported chatType and an empty chatId, and both close the screen
        // after the toast.
        if (chatInfo != null) {
            initChat(chatInfo);
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.");
            finish();
        }
    }

    private ChatInfo getChatInfo(Intent intent) {
        // Only the C2C and group constants produce a ChatInfo; unlike ChatDetailsActivity, the
        // unread count is not read here.
        int type = intent.getIntExtra("chatType", 0);
        ChatInfo chatInfo = null;
        if (type == V2TIMConversation.V2TIM_C2C) {
            chatInfo = new C2CChatInfo();
        } else if (type == V2TIMConversation.V2TIM_GROUP) {
            chatInfo = new GroupChatInfo();
        } else {
            return null;
        }
        chatInfo.setType(type);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        chatInfo.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true));
        chatInfo.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true));
        chatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true));

        // Group name, type and notice are set only for group chats, and missing extras set them to
        // null.
        if (type == V2TIMConversation.V2TIM_GROUP) {
            ((GroupChatInfo) chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupChatInfo) chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupChatInfo) chatInfo).setNotice(intent.getStringExtra("notice"));
        }
        // The id is checked last, so an empty chatId discards the object even after every field
        // was filled.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }
}
