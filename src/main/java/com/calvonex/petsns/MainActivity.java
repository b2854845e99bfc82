/*
 * Hosts ten tab pages in one container and switches between them with hide and show, so each page
 * keeps its views and state. Tab bar taps, the launch intent and onNewIntent all go through
 * selectTab. It creates a page on first use from its class name in PAGES, tags it with that name,
 * marks the tab selected and starts the page's own loading. onCreate finds the pages that the
 * fragment manager kept across recreation by those tags and hides them first. Other screens reach
 * the running instance through the static mainActivity to call selectTab, setRefreshSquare or
 * setData.
 */
package com.calvonex.petsns;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.MainTabAdapter;
import com.calvonex.petsns.main.tab3.SquareFragment;
import com.calvonex.petsns.main.tab5.MinePersonFragment;
import com.calvonex.petsns.main.tab5.MinePostFragment;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.observable.SquareClickRefreshObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a tab bar (MainTabAdapter, a quarter of the screen per tab) over the page of
 * the selected tab. Index 3 is the mine tab; 7 to 9 are the user's person page, own posts and own
 * square posts; the "select_tab_index" extra picks a tab.
 */
public class MainActivity extends AppCompatActivity implements FragmentMainCallBack {
    /**
     * Holds the newest created instance; onDestroy clears it only while it still points at that
     * instance.
     */
    public static MainActivity mainActivity;

    /**
     * Index into tabs and pages: the page that setRefreshSquare rebuilds and the tab that setData
     * gives the avatar.
     */
    private static final int TAB_MINE = 3;

    private final List<CategoryEntity> tabs = new ArrayList<>();
    /**
     * Uses the same indices as PAGES and tabs; an entry is null until its page is first shown or
     * restored.
     */
    private final Fragment[] pages = new Fragment[PAGES.length];
    private MainTabAdapter tabAdapter;
    /**
     * -1 means no page is shown yet, so the first selectTab call never takes the early return.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;

        // Tab order must match PAGES, because index i of tabs selects the page named PAGES[i].
        tabs.add(new CategoryEntity("0", "首页", R.drawable.icon_nav1_select, R.drawable.icon_nav1, R.drawable.icon_nav_gray2));
        tabs.add(new CategoryEntity("1", "笔记", R.drawable.icon_nav2_select, R.drawable.icon_nav2, R.drawable.icon_nav_gray2));
        tabs.add(new CategoryEntity("2", "消息", R.drawable.icon_nav4_select, R.drawable.icon_nav4, R.drawable.icon_nav_gray4));
        tabs.add(new CategoryEntity("3", "我的", R.drawable.icon_nav5_select, R.drawable.icon_nav5, R.drawable.icon_nav_gray5));
        tabs.add(new CategoryEntity("4", "聊天室", R.drawable.icon_nav1_select, R.drawable.icon_nav1, R.drawable.icon_nav_gray2));
        tabs.add(new CategoryEntity("5", "活动", R.drawable.icon_nav2_select, R.drawable.icon_nav2, R.drawable.icon_nav_gray2));
        tabs.add(new CategoryEntity("6", "广场", R.drawable.icon_nav3_select, R.drawable.icon_nav3, R.drawable.icon_nav_gray3));
        tabs.add(new CategoryEntity("7", "个人", R.drawable.icon_nav5_select, R.drawable.icon_nav5, R.drawable.icon_nav_gray5));
        tabs.add(new CategoryEntity("8", "我的搭贴", R.drawable.icon_nav2_select, R.drawable.icon_nav2, R.drawable.icon_nav_gray2));
        tabs.add(new CategoryEntity("9", "我的动态", R.drawable.icon_nav3_select, R.drawable.icon_nav3, R.drawable.icon_nav_gray3));

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new MainTabAdapter(tabs);
        tabAdapter.setOnItemChildClickListener((adapter, view, position) -> selectTab(position));
        rvTab.setAdapter(tabAdapter);

        // After recreation the fragment manager has already put every earlier page back under its
        // tag. Hiding them all while current is -1 leaves selectTab to show only the chosen page
        // instead of adding a second copy.
        FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < PAGES.length; i++) {
            pages[i] = getSupportFragmentManager().findFragmentByTag(PAGES[i]);
            if (pages[i] != null) {
                restore.hide(pages[i]);
            }
        }
        // commitNow applies the hides before selectTab runs its own transaction.
        restore.commitNow();

        // Without the extra the first tab opens; an index outside 0 to 9 leaves no page shown.
        selectTab(getIntent().getIntExtra("select_tab_index", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent that brought the screen forward; an intent
        // without the extra keeps the current tab.
        setIntent(intent);
        if (intent.hasExtra("select_tab_index")) {
            selectTab(intent.getIntExtra("select_tab_index", 0));
        }
    }

    /**
     * The page of each tab, by class name, in tab order.
     */
    private static final String[] PAGES = {
            "com.calvonex.petsns.module.main.home.NewHomeFragment",
            "com.calvonex.petsns.module.wander.ui.fragment.HomeFragment",
            "com.calvonex.petsns.module.chat.ChatFragment",
            "com.calvonex.petsns.module.user.MineNoteFragment",
            "com.calvonex.petsns.main.tab1.HomeFragment",
            "com.calvonex.petsns.main.tab2.PostFragment",
            "com.calvonex.petsns.main.tab3.SquareFragment",
            "com.calvonex.petsns.main.tab5.MinePersonFragment",
            "com.calvonex.petsns.main.tab5.MinePostFragment",
            "com.calvonex.petsns.main.tab5.MineSquareFragment",
    };

    public void selectTab(int index) {
        // Checked before the early return below, so a second tap on the shown square tab refreshes
        // it instead of being ignored. current is always a valid index here.
        if (index == current && index >= 0 && pages[index] instanceof SquareFragment) {
            // A tap on the square tab while it is shown takes its list to the top and loads it again.
            SquareClickRefreshObservable.newInstance().setRefresh(true);
        }
        // Out-of-range indices and the tab already shown change nothing.
        if (index < 0 || index >= tabs.size() || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            // Created through the fragment factory from the class name and tagged with that same
            // name, which is how onCreate finds it again.
            pages[index] = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAGES[index]);
            transaction.add(R.id.fl_content, pages[index], PAGES[index]);
        } else {
            transaction.show(pages[index]);
        }
        // Applied at once so the page is attached before the loading calls below.
        transaction.commitNow();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelect(i == index);
        }
        tabAdapter.notifyDataSetChanged();
        // Set only after the switch has gone through, so an ignored index leaves it unchanged.
        current = index;
        if (pages[index] instanceof MinePersonFragment) {
            // The person page shows the signed-in user, loaded again each time its tab is shown.
            MinePersonFragment person = (MinePersonFragment) pages[index];
            PostUrlUtils.getUserData(this, new PostUrlCallBack() {
                @Override
                public void onSuccess() {
                    person.setUserData(App.getUserData());
                }

                @Override
                public void onError() {
                }
            });
        } else if (pages[index] instanceof MinePostFragment) {
            // The user's own posts load when their tab is first shown.
            ((MinePostFragment) pages[index]).initData();
        }
        if (pages[index] instanceof SquareFragment) {
            // The square loads its first page (and shows the city in its tab) when its tab is
            // shown, once its pages are laid out.
            SquareFragment square = (SquareFragment) pages[index];
            // Posted to the view's queue, so initData runs after this call returns rather than
            // inside it.
            square.getView().post(square::initData);
        }
    }

    /**
     * After a square post the mine tab, if it was opened, builds its page again and so loads its
     * lists again.
     */
    public void setRefreshSquare() {
        Fragment mine = pages[TAB_MINE];
        if (mine != null) {
            // Detach and attach keep the same instance but destroy and rebuild its view, so
            // onCreateView runs again. commitAllowingStateLoss lets this run even after the
            // activity's state was saved.
            getSupportFragmentManager().beginTransaction().detach(mine).attach(mine).commitAllowingStateLoss();
        }
    }

    @Override
    public void setData(String avatar, int vipType) {
        tabs.get(TAB_MINE).setUrl(avatar);
    }

    @Override
    protected void onDestroy() {
        // A newer MainActivity may already have set the field before this one is destroyed; only
        // the instance it points at clears it.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }
}
