// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/**
 * Base of the chat fragments. onCreateView makes the chat view; a subclass then calls initView
 * (which wires back and message taps to the on...Clicked hooks), sets its presenter and the chat.
 */
public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected ChatInfo chatInfo;
    protected TitleBarLayout titleBar;
    /** The chat background picture; none is set by this stand-in. */
    protected String mChatBackgroundThumbnailUrl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the real TUIKit fragment, which inflates its layout here and looks up chatView
        // and titleBar only in initView, this stub builds the ChatView in code, so chatView and
        // titleBar are already set when onCreateView returns.
        chatView = new ChatView(requireActivity());
        titleBar = chatView.getTitleBar();
        baseView = chatView;
        return baseView;
    }

    protected void initView() {
        titleBar.setOnLeftClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        chatView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, TUIMessageBean messageBean) {
                onMessageClicked(messageBean);
            }

            @Override
            public void onMessageLongClick(View view, TUIMessageBean messageBean) {
            }

            @Override
            public void onUserIconClick(View view, TUIMessageBean messageBean) {
                onUserIconClicked(messageBean);
            }

            @Override
            public void onUserIconLongClick(View view, TUIMessageBean messageBean) {
                onUserIconLongClicked(messageBean);
            }

            @Override
            public void onRefuseClick(View view, TUIMessageBean messageBean) {
                onRefuseClicked(messageBean);
            }

            @Override
            public void onConfirmClick(View view, TUIMessageBean messageBean) {
                onConfirmClicked(messageBean);
            }
        });
    }

    public abstract ChatPresenter getPresenter();

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    protected void onMessageClicked(TUIMessageBean messageBean) {
    }

    protected void onUserIconClicked(TUIMessageBean messageBean) {
    }

    protected void onUserIconLongClicked(TUIMessageBean messageBean) {
    }

    public void onRefuseClicked(TUIMessageBean messageBean) {
    }

    public void onConfirmClicked(TUIMessageBean messageBean) {
    }

    @Override
    public void onDestroyView() {
        ChatPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setChatView(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ChatPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.removeListener();
        }
        super.onDestroy();
    }
}
