/*
 * Builds the chat tab from a horizontal tab strip and a three-page ViewPager, and keeps the two in
 * step: tapping a tab moves the pager, and a page change moves the highlight. The page fragments
 * are held in fields so the tab can tell them to load. After re-creation, those fields are pointed
 * at the fragments the child FragmentManager already holds. Refreshes come from page selection,
 * from the tab being shown again and from onResume. A popup under the add button opens the
 * add-friend or new-group screen.
 */
package com.calvonex.petsns.module.chat;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.chat.adapter.GroupChatListTabAdapter;
import com.calvonex.petsns.module.chat.addFriend.AddFriendActivity;
import com.calvonex.petsns.module.chat.chatGroup.ChatGroupFragment;
import com.calvonex.petsns.module.chat.group.GroupAddFriendActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat tab: messages (notices and conversations), friends and groups, one page each under a
 * tab bar. "搜索" finds users by id or nickname; "＋" adds a friend or creates a group. The
 * friends and groups pages load when first shown and reload when the tab comes back.
 */
public class ChatFragment extends BaseFragment {
    private final List<CategoryEntity> tabs = new ArrayList<>();
    /**
     * These are fresh pages, which onViewCreated may swap for ones the FragmentManager restored.
     */
    private ChatListFragment listFragment = new ChatListFragment();
    private ChatFriendsFragment friendsFragment = new ChatFriendsFragment();
    private ChatGroupFragment groupFragment = new ChatGroupFragment();
    private GroupChatListTabAdapter tabAdapter;
    private ViewPager viewPager;
    private PopupWindow addPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab4_chat;
    }

    /**
     * The tab has no presenter or view contract of its own, so both factories return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so that a re-created view does not append a second set of tabs to the
        // retained list.
        tabs.clear();
        tabs.add(new CategoryEntity("0", "消息", ""));
        tabs.add(new CategoryEntity("1", "好友", ""));
        tabs.add(new CategoryEntity("2", "群组", ""));
        tabs.get(0).setSelect(true);
        RecyclerView rvTab = view.findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new GroupChatListTabAdapter(tabs);
        rvTab.setAdapter(tabAdapter);
        // Tab taps go through the pager, whose page listener then updates the highlight.
        tabAdapter.setOnItemChildClickListener((adapter, v, position) -> viewPager.setCurrentItem(position));

        // FragmentPagerAdapter reuses a fragment already under its tag instead of calling getItem.
        // After re-creation the fields must therefore point at those instances, or loadData and
        // setRefresh would reach fragments that are never shown.
        Fragment restored = getChildFragmentManager().findFragmentByTag(pageTag(0));
        if (restored instanceof ChatListFragment) {
            listFragment = (ChatListFragment) restored;
        }
        restored = getChildFragmentManager().findFragmentByTag(pageTag(1));
        if (restored instanceof ChatFriendsFragment) {
            friendsFragment = (ChatFriendsFragment) restored;
        }
        restored = getChildFragmentManager().findFragmentByTag(pageTag(2));
        if (restored instanceof ChatGroupFragment) {
            groupFragment = (ChatGroupFragment) restored;
        }
        List<Fragment> pages = new ArrayList<>();
        pages.add(listFragment);
        pages.add(friendsFragment);
        pages.add(groupFragment);
        viewPager = view.findViewById(R.id.viewPager);
        // Only the current page is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // A limit equal to the page count keeps all three pages attached while swiping.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 2 sets select to true on the "群组" entry only and to
                // false on the other two.
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).setSelect(i == position);
                }
                tabAdapter.notifyDataSetChanged();
                // The messages page loads nothing here, while friends and groups load on each
                // selection.
                if (position == 1) {
                    friendsFragment.loadData();
                } else if (position == 2) {
                    groupFragment.loadData();
                }
            }
        });

        view.findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(mContext, SearchUserActivity.class)));
        view.findViewById(R.id.tv_add).setOnClickListener(this::showAddPopup);
    }

    /** Back on the tab, the shown friends or groups page loads its list again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment through a transaction does not call onResume, so this branch covers
        // switching back from another tab.
        if (!hidden) {
            refreshShownPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from another activity; a hidden tab is skipped so that it does not
        // refresh out of sight.
        if (!isHidden()) {
            refreshShownPage();
        }
    }

    private void refreshShownPage() {
        // Before onViewCreated there is no pager yet, so nothing refreshes.
        if (viewPager == null) {
            return;
        }
        if (viewPager.getCurrentItem() == 1) {
            friendsFragment.setRefresh();
        } else if (viewPager.getCurrentItem() == 2) {
            groupFragment.setRefresh();
        }
    }

    private static String pageTag(int position) {
        // Matches the tag FragmentPagerAdapter gives its pages, built from the container id and
        // the position, so the lookups in onViewCreated find the restored pages.
        return "android:switcher:" + R.id.viewPager + ":" + position;
    }

    private void showAddPopup(View anchor) {
        View content = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_chat_title_add, null);
        // The popup is built anew on every tap and is focusable, so it takes touches and back
        // presses while open.
        addPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.ll_add_friend).setOnClickListener(v -> {
            addPopupWindow.dismiss();
            startActivity(new Intent(mContext, AddFriendActivity.class));
        });
        content.findViewById(R.id.ll_add_group).setOnClickListener(v -> {
            addPopupWindow.dismiss();
            startActivity(new Intent(mContext, GroupAddFriendActivity.class));
        });
        // A transparent background drawable, with outside touches enabled, lets a tap outside the
        // popup close it.
        addPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        addPopupWindow.setOutsideTouchable(true);
        // The popup drops below the anchor, aligned to its end edge.
        addPopupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
