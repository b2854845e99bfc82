/*
 * Reaches the city picker through the home's questions card and the questions list's city tab,
 * picks a city from the list or by search, and checks the picker's result and what the list shows
 * afterwards. textView() is a depth-first search by exact text, shared with the other tab 1 tests.
 * The picker returns its choice as an activity result, so the test hands it back with
 * Screens.returnResult before reading the tab.
 */
package com.calvonex.petsns.main.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab1.selectCity.SearchCityActivity;
import com.calvonex.petsns.main.tab1.selectCity.SelectCityActivity;
import com.calvonex.petsns.module.note.list.ask.AskListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing a city from the list, or searching for one. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The shown text view with exactly this text. */
    static View textView(View root, String text) {
        // isShown also requires every ancestor to be visible, so nothing under a hidden parent
        // matches; the first match in child order wins.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; callers use its parent at once, so a missing text fails there
        // with NullPointerException.
        return null;
    }

    /** From the start, the home's questions card opens the questions list. */
    private static Activity openAskList() throws Exception {
        Activity main = Screens.mainScreen("13930000002", "http://localhost/files/a.png");
        Screens.tap(main, R.id.iv_card_ask);
        Activity asks = Screens.follow(main, 1500);
        assertEquals(AskListActivity.class, asks.getClass());
        return asks;
    }

    /** The list's city tab: tapped once it is selected, tapped again it opens the city picker. */
    private static View cityTab(Activity asks) {
        // Index 2 of the tab layout; its view is both what gets tapped and where the chosen city
        // shows.
        return ((TabLayout) asks.findViewById(R.id.tab_layout)).getTabAt(2).view;
    }

    private static Activity openSelectCity(Activity asks) throws Exception {
        Screens.tap(cityTab(asks));
        Screens.tap(cityTab(asks));
        Activity select = Screens.follow(asks, 1500);
        assertEquals(SelectCityActivity.class, select.getClass());
        return select;
    }

    @Test
    public void aCityInTheListIsChosen() throws Exception {
        Activity asks = openAskList();
        Activity select = openSelectCity(asks);
        List<String> texts = Screens.texts(select);
        assertTrue(texts.toString(), texts.contains("北京市") && texts.contains("热门城市") && texts.contains("A"));
        // Tapping the city's row finishes the picker with result code 1026 and the name in
        // city_name, and also stores the name as App's location city.
        Screens.tap((View) textView(select.getWindow().getDecorView(), "安庆市").getParent());
        assertTrue(select.isFinishing());
        assertEquals(1026, shadowOf(select).getResultCode());
        assertEquals("安庆市", shadowOf(select).getResultIntent().getStringExtra("city_name"));
        assertEquals("安庆市", App.getLocationCity());
        // The result is delivered by hand to the list, which then puts the city on its tab.
        Screens.returnResult(asks, select);
        assertTrue(Screens.texts(cityTab(asks)).contains("安庆市"));
    }

    @Test
    public void aSearchedCityIsChosenAndAnEmptySearchIsRefused() throws Exception {
        Activity asks = openAskList();
        Activity select = openSelectCity(asks);
        Screens.tap(select, R.id.ll_search);
        Activity search = Screens.follow(select, 500);
        assertEquals(SearchCityActivity.class, search.getClass());

        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词进行搜索", ShadowToast.getTextOfLatestToast());

        // After 1000 of test time, "州" lists the cities containing it and leaves out the others.
        Screens.type(search, R.id.et_search, "州");
        Screens.run(1000);
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("杭州市") && texts.contains("广州市"));
        assertFalse(texts.toString(), texts.contains("北京市"));
        Screens.tap((View) textView(search.getWindow().getDecorView(), "杭州市").getParent());
        assertEquals(1026, shadowOf(search).getResultCode());
        assertEquals("杭州市", shadowOf(search).getResultIntent().getStringExtra("city_name"));
        assertEquals("杭州市", App.getLocationCity());
        // Results travel back one screen at a time: the search's to the picker, which then
        // finishes, and the picker's to the list.
        Screens.returnResult(select, search);
        assertTrue(select.isFinishing());
        Screens.returnResult(asks, select);
        assertTrue(Screens.texts(cityTab(asks)).contains("杭州市"));
    }
}
