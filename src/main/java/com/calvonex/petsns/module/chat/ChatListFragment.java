package com.calvonex.petsns.module.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calvonex.petsns.databinding.FragmentTab4ChatListBinding;
import com.calvonex.petsns.module.chat.noticeInteraction.NoticeInteractionActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.Arrays;
import java.util.List;

/**
 * The messages page of the chat tab: the notice entries (new follows, comments, interactions,
 * system notices) over the conversation list. The notices come as IM messages from the system
 * accounts, whose conversations the entries show instead of the list; a tapped conversation
 * opens its chat.
 */
public class ChatListFragment extends Fragment {
    private static final String SYSTEM = "c2c_administrator";
    private static final String INTERACTION = "c2c_pet_administrator";
    private static final String FOLLOW = "c2c_pet_administrator_follow";
    private static final String COMMENT = "c2c_pet_administrator_comment";

    private FragmentTab4ChatListBinding binding;
    /** New notices while the page is shown update the entries. */
    private final V2TIMConversationListener noticeListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (binding != null) {
                binding.getRoot().post(() -> showNotices());
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab4ChatListBinding.inflate(inflater, container, false);
        binding.llGz.setOnClickListener(v -> openNotices("新增关注", "1"));
        binding.llPl.setOnClickListener(v -> openNotices("评论", "2"));
        binding.llInteraction.setOnClickListener(v -> openNotices("互动消息", "0"));
        binding.llSystem.setOnClickListener(v -> openNotices("系统通知", "3"));
        binding.conversationLayout.setHiddenConversations(Arrays.asList(SYSTEM, INTERACTION, FOLLOW, COMMENT));
        binding.conversationLayout.setOnItemClickListener(conversation -> {
            if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                ActivityStartUtils.startGroupChatDetails(requireContext(), conversation.getGroupID(), conversation.getShowName(), conversation.getFaceUrl());
            } else {
                ActivityStartUtils.startC2CChatDetails(requireContext(), conversation.getUserID(), conversation.getShowName(), conversation.getFaceUrl());
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(noticeListener);
        return binding.getRoot();
    }

    private void openNotices(String title, String titleType) {
        startActivity(new Intent(requireContext(), NoticeInteractionActivity.class)
                .putExtra("title", title)
                .putExtra("titleType", titleType));
    }

    @Override
    public void onResume() {
        super.onResume();
        showNotices();
    }

    /** Unread counts of the notice accounts, and the latest system notice. */
    private void showNotices() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (binding == null) {
                    return;
                }
                List<V2TIMConversation> list = result.getConversationList();
                showCount(binding.textGzNum, unread(list, FOLLOW));
                showCount(binding.textPlNum, unread(list, COMMENT));
                showCount(binding.textHdNum, unread(list, INTERACTION));
                showCount(binding.textXtNum, unread(list, SYSTEM));
                for (V2TIMConversation conversation : list) {
                    V2TIMMessage last = conversation.getLastMessage();
                    if (SYSTEM.equals(conversation.getConversationID()) && last != null) {
                        TUIMessageBean bean = ChatMessageParser.parsePresentMessage(last);
                        binding.tvSystemMessage.setText(bean == null ? "" : bean.onGetDisplayString());
                        binding.textXtTime.setText(DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static int unread(List<V2TIMConversation> list, String conversationID) {
        for (V2TIMConversation conversation : list) {
            if (conversationID.equals(conversation.getConversationID())) {
                return conversation.getUnreadCount();
            }
        }
        return 0;
    }

    private static void showCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(noticeListener);
        binding = null;
        super.onDestroyView();
    }
}
