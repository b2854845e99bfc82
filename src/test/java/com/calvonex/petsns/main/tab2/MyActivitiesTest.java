package com.calvonex.petsns.main.tab2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void explore() throws Exception {
        Activity main = Screens.mainScreen("13940000031", "http://localhost/files/a.png");
        JsonObject p = Screens.user("13940000031");
        PostsTabTest.post(p.get("id").getAsString(), "5", "周末羽毛球", "上海市");
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        main = Screens.mainScreen("13940000032", "http://localhost/files/b.png");
        PostSteps.tab(main, 5);
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        Screens.tap(PostSteps.item(list, 0));
        Activity details = Screens.follow(main, 2000);
        Screens.tap(details, R.id.ll_submit);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        details.finish();
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        main = Screens.mainScreen("13940000031", "http://localhost/files/a.png");
        PostSteps.tab(main, 4);
        System.out.println("TAB1 " + Screens.texts(main));
        Screens.tap(main.findViewById(R.id.rlt_category1));
        Activity type = Screens.follow(main, 2000);
        System.out.println("TYPE " + type);
        Screens.tap(type, R.id.ll_more);
        Activity post = Screens.follow(type, 2000);
        Screens.tap(post, R.id.tv_my_activities);
        Activity mine = Screens.follow(post, 2000);
        System.out.println("MINE " + mine + Screens.texts(mine));
        Screens.tap(mine, R.id.rly_message);
        Activity messages = Screens.follow(mine, 2000);
        System.out.println("MSG " + messages + Screens.texts(messages));
    }
}
