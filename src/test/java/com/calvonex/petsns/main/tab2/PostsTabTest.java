/*
 * Checks how seeded posts are listed on the main screen's posts tab and on the all-posts screen
 * reached from the first tab. It covers the category filter, search, the nationwide and city
 * pages, roaming, recreation of the screen, and sort order. Each test seeds its posts through
 * twoPosts or PostSteps.published before signing in, then reads titles with PostSteps.titles.
 * Search goes through a separate search screen whose result is handed back with
 * Screens.returnResult, after which the list reloads.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.postRoam.PostRoamFragment;
import com.calvonex.petsns.main.tab2.postType.PostTypeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The posts tab and the all-posts screen list posts by category, nationwide, by city and to roam. */
@RunWith(RobolectricTestRunner.class)
public class PostsTabTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A sports post in Beijing and a meal in Shanghai, their titles ending in mark. */
    private static void twoPosts(String phone, String mark) {
        JsonObject momo = PostSteps.otherUser(phone, "Momo");
        // The two posts differ in both type and city, so the category strip, the city page and a
        // search can each be seen to keep one post and drop the other.
        PostSteps.published(momo, "5", "周末羽毛球" + mark, "北京市", "2099-01-03 10:00", "2099-01-03 12:00", 3);
        PostSteps.published(momo, "6", "外滩吃饭" + mark, "上海市", "2099-01-04 18:00", "2099-01-04 20:00", 2);
    }

    /** Searches the word from the search button: the search screen hands it back to shown. */
    private static void search(Activity shown, View button, String word) throws Exception {
        // shown must be the screen that started the search screen, because the result is returned
        // to that screen; the final run gives the list time to reload.
        Screens.tap(button);
        Activity search = Screens.follow(shown, 1500);
        Screens.search(search, R.id.et_search, word);
        Screens.returnResult(shown, search);
        Screens.run(1000);
    }

    @Test
    public void tabListsPostsAndTheCategoryStripFiltersThem() throws Exception {
        twoPosts("13940000101", "一");
        Activity main = Screens.mainScreen("13940000102", "http://localhost/files/a.png");
        PostSteps.tab(main, 5);
        View page = main.findViewById(R.id.viewPager);
        // With no filter, both posts of this test are listed.
        assertTrue(PostSteps.titles(page).containsAll(Arrays.asList("周末羽毛球一", "外滩吃饭一")));

        RecyclerView categories = main.findViewById(R.id.rv_top);
        // Choosing 运动 keeps the type 5 post and drops the type 6 one.
        PostSteps.tapItem(categories, "运动");
        assertTrue(PostSteps.titles(page).contains("周末羽毛球一"));
        assertFalse(PostSteps.titles(page).contains("外滩吃饭一"));
        // Tapping the chosen category again clears the filter.
        PostSteps.tapItem(categories, "运动");
        assertTrue(PostSteps.titles(page).containsAll(Arrays.asList("周末羽毛球一", "外滩吃饭一")));
        // A searched word finds the post whose title holds it.
        search(main, Screens.shown(main.getWindow().getDecorView(), R.id.ll_search), "吃饭");
        List<String> found = PostSteps.titles(page);
        assertTrue(found.contains("外滩吃饭一"));
        assertFalse(found.contains("周末羽毛球一"));
        // 游戏 matches neither seeded post, so titles gives an empty list and the page shows its
        // empty text.
        PostSteps.tapItem(categories, "游戏");
        assertTrue(PostSteps.titles(page).isEmpty());
        assertTrue(Screens.texts(page).contains("暂无搭子活动"));
    }

    @Test
    public void allPostsScreenHasNationwideCityAndRoamPages() throws Exception {
        twoPosts("13940000103", "二");
        Activity main = Screens.mainScreen("13940000104", "http://localhost/files/a.png");
        Activity type = PostSteps.fromFirstTab(main, R.id.rlt_category1);
        assertEquals(PostTypeActivity.class, type.getClass());
        Screens.tap(type, R.id.ll_more);
        Activity all = Screens.follow(type, 1500);
        assertEquals(PostActivity.class, all.getClass());

        // The PostFragment pages come in the order they were added: index 0 is nationwide and
        // index 1 is the located city.
        List<PostFragment> pages = PostSteps.pages(all, PostFragment.class);
        assertTrue(PostSteps.titles(pages.get(0).getView()).containsAll(Arrays.asList("周末羽毛球二", "外滩吃饭二")));
        RecyclerView tabs = all.findViewById(R.id.rv_tab);
        // The located city (Shanghai here) is the second page.
        PostSteps.tapItem(tabs, "上海市");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) all.findViewById(R.id.viewPager)).getCurrentItem());
        List<String> city = PostSteps.titles(pages.get(1).getView());
        assertTrue(city.contains("外滩吃饭二"));
        assertFalse(city.contains("周末羽毛球二"));
        // A search on the city page keeps its city.
        search(all, pages.get(1).getView().findViewById(R.id.ll_search), "二");
        city = PostSteps.titles(pages.get(1).getView());
        assertTrue(city.contains("外滩吃饭二"));
        assertFalse(city.contains("周末羽毛球二"));
        PostSteps.tapItem(tabs, "漫游");
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) all.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(Screens.texts(PostSteps.pages(all, PostRoamFragment.class).get(0).getView()).contains("漫游到这里"));
    }

    @Test
    public void recreatedAllPostsScreenStillListsTheCityPage() throws Exception {
        twoPosts("13940000108", "八");
        Activity type = PostSteps.fromFirstTab(Screens.mainScreen("13940000109", "http://localhost/files/a.png"), R.id.rlt_category1);
        Screens.tap(type, R.id.ll_more);
        // buildActivity starts a new PostActivity from the followed screen's intent, and
        // recreate() destroys and rebuilds it. The city page, restored with it, must still filter
        // by city.
        Activity all = Robolectric.buildActivity(PostActivity.class, Screens.follow(type, 1500).getIntent()).setup().recreate().get();
        Screens.run(1500);
        PostSteps.tapItem(all.findViewById(R.id.rv_tab), "上海市");
        List<String> city = PostSteps.titles(PostSteps.pages(all, PostFragment.class).get(1).getView());
        assertTrue(city.contains("外滩吃饭八"));
        assertFalse(city.contains("周末羽毛球八"));
    }

    @Test
    public void categoryScreenSortsVerifiedPublishersFirst() throws Exception {
        JsonObject verified = PostSteps.otherUser("13940000105", "Vera");
        verified.addProperty("is_authentication_name", "1");
        JsonObject older = PostSteps.published(verified, "2", "桌游局一〇五", "上海市", "2099-01-05 14:00", "2099-01-05 18:00", 4);
        // Moving create_time back 3600 makes the verified post the older one, so newest-first
        // lists the other post first and only the verified-first sort can move it ahead.
        older.addProperty("create_time", older.get("create_time").getAsLong() - 3600);
        PostSteps.published(PostSteps.otherUser("13940000106", "Momo"), "2", "密室逃脱一〇六", "上海市", "2099-01-06 14:00", "2099-01-06 18:00", 4);
        Activity main = Screens.mainScreen("13940000107", "http://localhost/files/a.png");
        // The first tab's second category is 玩乐 (type 2), in the located city.
        Activity type = PostSteps.fromFirstTab(main, R.id.rlt_category1);
        View page = type.findViewById(R.id.viewPager);
        List<String> newestFirst = PostSteps.titles(page);
        assertTrue(newestFirst.indexOf("密室逃脱一〇六") < newestFirst.indexOf("桌游局一〇五"));
        // ll_sort opens a wheel dialog; dragging options1 to its last item and submitting re-sorts
        // the page.
        Screens.tap(type, R.id.ll_sort);
        android.app.Dialog sort = Screens.dialog();
        // The last choice is 认证优先.
        PostSteps.dragWheel(sort.findViewById(R.id.options1), true);
        Screens.tap(sort.findViewById(R.id.tv_submit));
        List<String> verifiedFirst = PostSteps.titles(page);
        assertTrue(verifiedFirst.indexOf("桌游局一〇五") < verifiedFirst.indexOf("密室逃脱一〇六"));
        // The search from iv_search runs within this category screen and finds only the post whose
        // title holds the word.
        search(type, type.findViewById(R.id.iv_search), "密室");
        List<String> found = PostSteps.titles(page);
        assertTrue(found.contains("密室逃脱一〇六"));
        assertFalse(found.contains("桌游局一〇五"));
    }
}
