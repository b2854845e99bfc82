/*
 * Robolectric tests for searching posts. searchScreen opens the search screen from the first tab,
 * and search types a keyword and follows to the result screen, asserting each screen's class. One
 * test stores two posts by another user and checks that the keyword matches only one, then that
 * the keyword comes back both in history and among the hot words and can be tapped to search
 * again; the other checks that cleared history stays cleared when the screen is reopened.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.search.PostSearchActivity;
import com.calvonex.petsns.main.tab2.search.PostSearchResultActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Searching posts by a keyword, with the search history and the hot words. */
@RunWith(RobolectricTestRunner.class)
public class SearchPostsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static Activity searchScreen(Activity main) throws Exception {
        Activity search = PostSteps.fromFirstTab(main, R.id.ll_search);
        assertEquals(PostSearchActivity.class, search.getClass());
        return search;
    }

    private static Activity search(Activity search, String keyword) throws Exception {
        Screens.search(search, R.id.et_search, keyword);
        Activity result = Screens.follow(search, 2000);
        assertEquals(PostSearchResultActivity.class, result.getClass());
        return result;
    }

    @Test
    public void keywordFindsPostsAndIsRemembered() throws Exception {
        JsonObject momo = PostSteps.otherUser("13940000701", "Momo");
        PostSteps.published(momo, "6", "外滩火锅七", "上海市", "2099-06-01 18:00", "2099-06-01 20:00", 4);
        PostSteps.published(momo, "6", "南京路小吃七", "上海市", "2099-06-02 18:00", "2099-06-02 20:00", 4);
        Activity main = Screens.mainScreen("13940000702", "http://localhost/files/a.png");
        // The keyword is part of one title only, so exactly one of the two posts should be found.
        Activity result = search(searchScreen(main), "火锅七");
        List<String> found = PostSteps.titles(result.findViewById(R.id.viewPager));
        assertTrue(found.contains("外滩火锅七"));
        assertFalse(found.contains("南京路小吃七"));

        result.finish();
        Activity again = searchScreen(main);
        // The search is kept on the phone, and the server counts it among the hot words.
        List<String> shown = Screens.texts(again);
        assertTrue(shown.contains("历史搜索"));
        assertTrue(shown.contains("热门发现"));
        // The keyword shows twice on the reopened screen, once in history and once among the hot
        // words; rv_find holds the hot-word copy tapped next.
        assertEquals(2, shown.stream().filter("火锅七"::equals).count());
        PostSteps.tapItem(again.findViewById(R.id.rv_find), "火锅七");
        assertTrue(PostSteps.titles(Screens.follow(again, 2000).findViewById(R.id.viewPager)).contains("外滩火锅七"));
    }

    @Test
    public void clearedHistoryIsGone() throws Exception {
        Activity main = Screens.mainScreen("13940000703", "http://localhost/files/a.png");
        search(searchScreen(main), "剧本杀七").finish();
        Activity again = searchScreen(main);
        assertTrue(Screens.texts(again).contains("剧本杀七"));
        Screens.tap(again, R.id.iv_clean_history);
        // Clearing asks for confirmation, and only tv_confirm in that dialog clears.
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertFalse(Screens.texts(again).contains("历史搜索"));
        again.finish();
        // A fresh search screen must not bring the cleared history back.
        assertFalse(Screens.texts(searchScreen(main)).contains("历史搜索"));
    }
}
