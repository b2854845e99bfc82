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
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.store.Store;
import backend.store.Users;

/** E1: the square tab: its feed pages and the nearby users. */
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
        me.addProperty("lat", lat);
        me.addProperty("lng", lng);
        RecyclerView bar = main.findViewById(R.id.rv_tab);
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
                Fragment page = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem());
                return page.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no square page");
    }

    static List<String> nicknames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View name = holder == null ? null : holder.itemView.findViewById(R.id.tv_nickname);
            if (name != null) {
                names.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return names;
    }

    private static void neighbour(String phone, String nickname, String sex, String lat, String lng) {
        JsonObject user = Users.create(phone);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", sex);
        user.addProperty("birthday", "1995-05-05");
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
        List<String> names = nicknames(shownList(main));
        assertTrue(names.toString(), names.indexOf("近邻") >= 0 && names.indexOf("近邻") < names.indexOf("远方")
                && names.indexOf("远方") < names.indexOf("无位置"));
        assertTrue(Screens.texts(main).contains("0.1km"));
    }
}
