// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.ChatTipsAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The chat's input: suggested phrases, a text box with send, and a "+" panel with album, shot,
 * location, gift and call items. Shot, location and gift show only once a listener is set; calls
 * only for one-to-one chats that allow them.
 */
public class InputView extends LinearLayout {
    private static final String TAG = "InputView";
    private static final AtomicInteger PICK_KEYS = new AtomicInteger();

    /** Takes the messages made here. */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);
    }

    private final RecyclerView tipsList;
    private final List<String> tips = new ArrayList<>();
    private final ChatTipsAdapter tipsAdapter = new ChatTipsAdapter(tips);
    private final EditText input;
    private final LinearLayout morePanel;
    private final TextView realTimeItem;
    private final TextView locationItem;
    private final TextView giftItem;
    private final TextView audioCallItem;
    private final TextView videoCallItem;
    private MessageHandler messageHandler;
    private String callUserId;
    private String callUserName;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        int pad = ScreenUtil.dip2px(8);
        morePanel = new LinearLayout(context);

        tipsList = new RecyclerView(context);
        tipsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tipsList.setAdapter(tipsAdapter);
        tipsList.setVisibility(GONE);
        tipsAdapter.setOnItemClickListener(text -> sendText(text));
        addView(tipsList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setBackgroundColor(Color.WHITE);
        input.setPadding(pad, pad, pad, pad);
        input.setMaxLines(4);
        input.setOnClickListener(v -> morePanel.setVisibility(GONE));
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView more = button(context, "+");
        more.setTextSize(22);
        more.setOnClickListener(v -> {
            hideSoftInput();
            morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        bar.addView(more);

        TextView send = button(context, "发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                sendText(text);
                input.setText("");
            }
        });
        bar.addView(send);

        morePanel.setOrientation(HORIZONTAL);
        morePanel.setPadding(pad, pad, pad, pad * 2);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView album = item(context, "相册");
        album.setOnClickListener(v -> pickPicture());
        realTimeItem = item(context, "拍摄");
        locationItem = item(context, "位置");
        giftItem = item(context, "礼物");
        audioCallItem = item(context, "语音通话");
        audioCallItem.setOnClickListener(v -> startCall(CallKitActivity.TYPE_AUDIO));
        videoCallItem = item(context, "视频通话");
        videoCallItem.setOnClickListener(v -> startCall(CallKitActivity.TYPE_VIDEO));
        for (TextView view : new TextView[]{realTimeItem, locationItem, giftItem, audioCallItem, videoCallItem}) {
            view.setVisibility(GONE);
        }
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#179AFF"));
        int pad = ScreenUtil.dip2px(8);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private TextView item(Context context, String text) {
        TextView view = button(context, text);
        view.setGravity(Gravity.CENTER);
        morePanel.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** Shows the call items for a one-to-one chat with userId, as far as they are enabled. */
    void setCallTarget(String userId, String userName, boolean audio, boolean video) {
        callUserId = userId;
        callUserName = userName;
        audioCallItem.setVisibility(audio ? VISIBLE : GONE);
        videoCallItem.setVisibility(video ? VISIBLE : GONE);
    }

    void setText(String text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    void setTipsVisible(boolean visible) {
        tipsList.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The suggested phrases; tapping one sends it. */
    public void setTopTips(List<String> phrases) {
        tips.clear();
        if (phrases != null) {
            tips.addAll(phrases);
        }
        tipsAdapter.notifyDataSetChanged();
    }

    public void setmOnRealTimeListener(View.OnClickListener listener) {
        setItemListener(realTimeItem, listener);
    }

    public void setOnLocationListener(View.OnClickListener listener) {
        setItemListener(locationItem, listener);
    }

    public void setOnGiftListener(View.OnClickListener listener) {
        setItemListener(giftItem, listener);
    }

    private void setItemListener(TextView item, View.OnClickListener listener) {
        item.setVisibility(listener == null ? GONE : VISIBLE);
        item.setOnClickListener(listener == null ? null : v -> {
            morePanel.setVisibility(GONE);
            listener.onClick(v);
        });
    }

    /** Closes the "+" panel and the keyboard. */
    public void onEmptyClick() {
        morePanel.setVisibility(GONE);
        hideSoftInput();
    }

    /** Adds "@name " for a user to the text (the id when the name is unknown). */
    public void addInputText(String name, String id) {
        String shown = TextUtils.isEmpty(name) ? id : name;
        if (TextUtils.isEmpty(shown)) {
            return;
        }
        input.getText().append("@").append(shown).append(" ");
        input.requestFocus();
        input.setSelection(input.getText().length());
    }

    private void sendText(String text) {
        if (messageHandler != null) {
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        }
    }

    private void pickPicture() {
        morePanel.setVisibility(GONE);
        if (!(getContext() instanceof ComponentActivity)) {
            TUIChatLog.e(TAG, "picking a picture needs an activity");
            return;
        }
        ComponentActivity activity = (ComponentActivity) getContext();
        ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("InputView.pick." + PICK_KEYS.incrementAndGet(),
                new ActivityResultContracts.GetContent(), (Uri uri) -> {
                    holder[0].unregister();
                    if (uri == null) {
                        return;
                    }
                    String path = FileUtil.getPathFromUri(uri);
                    if (TextUtils.isEmpty(path)) {
                        TUIChatLog.e(TAG, "cannot read picture " + uri);
                        return;
                    }
                    if (messageHandler != null) {
                        messageHandler.sendMessage(ChatMessageBuilder.buildImageMessage(path));
                    }
                });
        holder[0].launch("image/*");
    }

    private void startCall(String type) {
        morePanel.setVisibility(GONE);
        Intent intent = new Intent(getContext(), CallKitActivity.class);
        intent.putExtra(CallKitActivity.EXTRA_USER_ID, callUserId);
        intent.putExtra(CallKitActivity.EXTRA_USER_NAME, callUserName);
        intent.putExtra(CallKitActivity.EXTRA_TYPE, type);
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    private void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
