/*
 * Hosts a one-to-one chat screen. It reads the conversation description from the launching
 * Intent's extras, builds a ChatInfo from them, and places a ChatDetailFragment in the empty_view
 * container. initData drives the flow through chat, getChatInfo and initChat, and when no usable
 * chat info can be built, a toast is shown and the activity finishes. The fragment reference is
 * kept so back presses go to it first and so its presenter's C2C event listener is removed on
 * destroy. The activity also pads the top for the status bar and can paint one of six bundled
 * backgrounds.
 */
package com.calvonex.petsns.module.chat.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.utils.ScreenUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

public class ChatDetailsActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    private static final String TAG = ChatDetailsActivity.class.getSimpleName();
    protected ImmersionBar mImmersionBar;
    @BindView(R.id.v_top)
    View v_top;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;
    /**
     * Stays null until initChat succeeds, which is why onBackPressed and onDestroy both check it.
     */
    private ChatDetailFragment chatFragment;


    @Override
    public BasePresenter<BaseView> createPresenter() {
        // The activity makes no server calls of its own, so it supplies no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        mImmersionBar = ImmersionBar.with(this);
        // The same ImmersionBar is initialised twice: first with the navigation bar colour, then
        // with keyboard handling and dark status bar text.
        mImmersionBar.navigationBarColor(R.color.white).init();
        mImmersionBar.keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // v_top is a spacer exactly as tall as the status bar, so the content below starts beneath
        // it, and the width of 1 keeps it from taking horizontal space.
        ViewGroup.LayoutParams params = v_top.getLayoutParams();
        params.width = 1;
        params.height = ScreenUtils.getStatusBarHeight();
        v_top.setLayoutParams(params);
    }

    @Override
    public void initData() {
        chat(getIntent());
    }

    @Override
    public BaseView createView() {
        return this;
    }

    /**
     * Returns false both when the Intent has no extras and when the key is absent; for example,
     * extras {match=true} give true for "match" and false for "is_quiet_look".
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
        // Only C2C chats are accepted here, so a GroupChatInfo built from a group chatType ends
        // with a toast and the activity stays open without a fragment.
        if (!(chatInfo instanceof C2CChatInfo)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
            return;
        }
        C2CChatInfo chatAudioInfo = (C2CChatInfo) chatInfo;

        // Both flags go to the fragment factory, and missing extras make both false.
        boolean  matchState =  getBundleBoolValue("match");
        boolean  quietLookState =  getBundleBoolValue("is_quiet_look");

        chatFragment = ChatDetailFragment.newInstance(matchState, quietLookState);
        chatFragment.setChatInfo(chatAudioInfo);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost that the change can be lost when that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at a back press, and the activity closes normally
        // only when it returns false.
        if (chatFragment != null && chatFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Log.e("销毁测试:", getClass().getSimpleName() + ":onDestroy");
        // The C2C event listener is removed before super.onDestroy, and only when both the
        // fragment and its presenter exist.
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
        // A null result covers both an unsupported chatType and an empty chatId, and either way
        // the screen closes.
        if (chatInfo != null) {
            initChat(chatInfo);
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.");
            finish();
        }
    }

    private ChatInfo getChatInfo(Intent intent) {
        // chatType selects the ChatInfo subclass, and any value other than the C2C and group
        // constants returns null at once.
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
        // Missing extras fall back to defaults: 0 unread, 0 draft time, not pinned, and audio,
        // video and room features enabled.
        chatInfo.setUnRead(intent.getIntExtra("unRead", 0));
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        // The serialized V2TIMMessage extra is converted by ChatMessageBuilder into the message
        // the chat locates.
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        chatInfo.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true));
        chatInfo.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true));
        chatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true));

        if (type == V2TIMConversation.V2TIM_GROUP) {
            ((GroupChatInfo) chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupChatInfo) chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupChatInfo) chatInfo).setNotice(intent.getStringExtra("notice"));
        }

        // The id check runs after every field is set, so a missing or empty chatId discards the
        // whole object.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }

        return chatInfo;
    }

    /**
     * 设置聊天背景
     */
    private void setBackground(int id) {
        // An id from 0 to 5 picks one of six bundled backgrounds; for example, 2 gives
        // chat_big_bg_3, and any other id leaves bitmap null.
        Bitmap bitmap = null;
        switch (id) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_1);
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_2);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_3);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_4);
                break;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_5);
                break;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chat_big_bg_6);
                break;
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        rlBackground.setBackground(bitmapDrawable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
