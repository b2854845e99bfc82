/*
 * Robolectric tests of the square tab, with static helpers that SquareDetailsTest reuses.
 * openSquare opens a user's main screen, stores a position on that user and taps the bottom tab at
 * position 6; squareTab switches the square's own tabs, and shownList finds the list of whichever
 * square page the pager shows. note inserts a trends row straight into the store, notes loads more
 * pages until a title appears, and row scrolls to that note so its views can be tapped. The tests
 * cover nearby users by distance and sex, the recommended, newest-first and city feeds with likes
 * and follows, and the header of yesterday's most liked authors.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareListAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.store.Store;
import backend.store.Users;

/** The square tab: its feed pages and the nearby users. */
@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The main screen of a user at a place, with the square tab opened. */
    static Activity openSquare(String phone, String lat, String lng) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        JsonObject me = Screens.user(phone);
        // The position is stored on the user after the main screen exists; nearby distances are
        // measured from it.
        me.addProperty("lat", lat);
        me.addProperty("lng", lng);
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        // Position 6 may be off screen, so it is scrolled to and the loop run before its view
        // holder is looked up; otherwise findViewHolderForAdapterPosition can return null.
        bar.scrollToPosition(6);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.fly_layout));
        return main;
    }

    /** The square page's tab of that position. */
    static void squareTab(Activity main, int position) {
        RecyclerView tabs = main.findViewById(R.id.rv_index);
        Screens.tap(tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_layout));
    }

    /** The list of the square page shown now. */
    static RecyclerView shownList(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareFragment) {
                androidx.viewpager.widget.ViewPager pager = f.getView().findViewById(R.id.viewPager);
                // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>,
                // which is how the fragment of the current item is found.
                Fragment page = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem());
                return page.getView().findViewById(R.id.mRecyclerView);
            }
        }
        // Reached only when the square tab was never opened.
        throw new AssertionError("no square page");
    }

    private static void neighbour(String phone, String nickname, String sex, String lat, String lng) {
        JsonObject user = Users.create(phone);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", sex);
        user.addProperty("birthday", "1995-05-05");
        // A null lat leaves the user without a place, used to check where such users sort.
        if (lat != null) {
            user.addProperty("lat", lat);
            user.addProperty("lng", lng);
        }
    }

    @Test
    public void nearbyListsOtherUsersNearestFirst() throws Exception {
        neighbour("13950000102", "近邻", "女", "31.2310", "121.4740");
        neighbour("13950000103", "远方", "男", "39.9042", "116.4074");
        neighbour("13950000104", "无位置", "女", null, null);
        Activity main = openSquare("13950000101", "31.2304", "121.4737");
        squareTab(main, 3);
        Screens.run(1500);
        List<com.calvonex.petsns.entity.SquareNearbyEntity> users =
                ((com.calvonex.petsns.main.tab3.adapter.SquareNearbyAdapter) shownList(main).getAdapter()).getData();
        assertEquals("近邻", users.get(0).getNickname());
        // The neighbour is about 0.0006 degrees of latitude and 0.0003 of longitude away, roughly
        // 70 m, shown as 0.1km with one decimal.
        assertEquals("0.1km", users.get(0).getDistance());
        // Nearest first, and those without a place after all with one.
        double last = 0;
        for (com.calvonex.petsns.entity.SquareNearbyEntity user : users) {
            // An empty distance, as for a user without a place, counts as Double.MAX_VALUE so it
            // must come after every located user; km is stripped before parsing the rest.
            double km = user.getDistance().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(user.getDistance().replace("km", ""));
            assertTrue(users.toString(), km >= last);
            last = km;
        }
        assertTrue(Screens.texts(main).contains("0.1km"));

        // The filter keeps the women only.
        Screens.tap(main, R.id.iv_screen);
        android.view.View filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // tv_search_w picks women for the filter.
        Screens.tap(filter.findViewById(R.id.tv_search_w));
        Screens.tap(filter.findViewById(R.id.tv_submit));
        Screens.run(1000);
        users = ((com.calvonex.petsns.main.tab3.adapter.SquareNearbyAdapter) shownList(main).getAdapter()).getData();
        // The nearest neighbour is a woman, so she stays first after filtering.
        assertEquals("近邻", users.get(0).getNickname());
        for (com.calvonex.petsns.entity.SquareNearbyEntity user : users) {
            assertEquals(user.getNickname(), "女", user.getSex());
        }
    }

    /** A note of the user with that phone, as the trends controller stores one. */
    static JsonObject note(String phone, String title, String city, long ageSeconds) {
        JsonObject note = new JsonObject();
        note.addProperty("title", title);
        note.addProperty("content", "");
        note.addProperty("pic_url", "");
        note.addProperty("video_url", "");
        note.addProperty("type", "1");
        note.addProperty("function_type", "1");
        note.addProperty("class", "");
        note.addProperty("city", city);
        note.addProperty("user_id", Store.str(Screens.user(phone), "id"));
        note.addProperty("is_top", "0");
        note.addProperty("browse_num", "0");
        note.addProperty("share_num", "0");
        // create_time is in seconds, ageSeconds before now; 60 makes a note a minute old, and 30 *
        // 3600 one from thirty hours back.
        note.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - ageSeconds));
        return Store.get().insert("trends", note);
    }

    /** The notes the shown list holds, loading more pages until one has that title (or none is left). */
    static List<SquareListEntity> notes(RecyclerView list, String title) {
        SquareListAdapter adapter = (SquareListAdapter) list.getAdapter();
        // At most 6 more pages are loaded, stopping once the title is in the list; if it never
        // appears, the loaded notes are returned and row fails.
        for (int page = 0; page < 6 && titles(list).indexOf(title) < 0; page++) {
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent()).autoLoadMore();
            Screens.run(1500);
        }
        return adapter.getData();
    }

    /** The row of the shown list whose title is that text, scrolled into view. */
    static View row(RecyclerView list, String title) {
        int index = titles(notes(list, title)).indexOf(title);
        if (index < 0) {
            throw new AssertionError("no row " + title);
        }
        // Adapter positions count header rows before the data, so with one header the note at
        // index 0 sits at position 1.
        int position = index + ((SquareListAdapter) list.getAdapter()).getHeaderLayoutCount();
        // Scrolled and the loop run so the view holder exists when it is read.
        list.scrollToPosition(position);
        Screens.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(RecyclerView list) {
        return titles(((SquareListAdapter) list.getAdapter()).getData());
    }

    static List<String> titles(List<SquareListEntity> notes) {
        List<String> titles = new ArrayList<>();
        for (SquareListEntity note : notes) {
            titles.add(note.getTitle());
        }
        return titles;
    }

    @Test
    public void feedPagesShowNotesAndTakeLikesAndFollows() throws Exception {
        neighbour("13950000111", "小明", "男", null, null);
        note("13950000111", "上海的猫", "上海市", 60);
        note("13950000111", "北京的狗", "北京市", 30);
        Activity main = openSquare("13950000110", "31.23", "121.47");
        RecyclerView recommended = shownList(main);
        assertTrue(titles(notes(recommended, "北京的狗")).contains("北京的狗"));

        // row is fetched again after each tap instead of reused, so each check reads the view
        // bound at that moment.
        Screens.tap(row(recommended, "上海的猫").findViewById(R.id.ll_collect));
        android.widget.TextView likes = row(recommended, "上海的猫").findViewById(R.id.tv_like_num);
        assertEquals("1", likes.getText().toString());
        Screens.tap(row(recommended, "上海的猫").findViewById(R.id.tv_is_follow));
        // Once followed, the row's follow button is no longer shown.
        assertTrue(!row(recommended, "上海的猫").findViewById(R.id.tv_is_follow).isShown());
        String me = Store.str(Screens.user("13950000110"), "id");
        assertTrue(backend.store.Follows.row(me, Store.str(Screens.user("13950000111"), "id")) != null);

        squareTab(main, 1);
        Screens.run(1500);
        // Tab 1 is newest first: the note made 30 s ago comes before the one made 60 s ago, and
        // exact equality also means no other notes are listed.
        assertEquals(List.of("北京的狗", "上海的猫"), titles(shownList(main)));
        squareTab(main, 2);
        Screens.run(1500);
        List<SquareListEntity> city = notes(shownList(main), "上海的猫");
        assertTrue(titles(city).contains("上海的猫"));
        // Every loaded note of the city tab must be in the viewer's city, not only the one looked
        // for.
        for (SquareListEntity note : city) {
            assertEquals("上海市", note.getCity());
        }
    }

    @Test
    public void headerShowsYesterdaysMostLikedAuthors() throws Exception {
        neighbour("13950000121", "昨日之星", "女", null, null);
        JsonObject note = note("13950000121", "昨天的照片", "上海市", 30 * 3600);
        // The start of today in local time minus 3600 s, so the likes fall at 23:00 yesterday; the
        // note itself is 30 hours old.
        long yesterday = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() - 3600;
        for (String liker : new String[] {"13950000122", "13950000123"}) {
            JsonObject like = new JsonObject();
            like.addProperty("trends_id", Store.str(note, "id"));
            like.addProperty("user_id", Store.str(Users.create(liker), "id"));
            like.addProperty("type", "0");
            like.addProperty("create_time", String.valueOf(yesterday));
            Store.get().insert("trends_likes", like);
        }
        Activity main = openSquare("13950000120", "31.23", "121.47");
        List<String> texts = Screens.texts(main);
        // Two likers give the author two likes in the header.
        assertTrue(texts.toString(), texts.contains("昨日获赞榜") && texts.contains("昨日之星") && texts.contains("2个赞"));
    }
}
