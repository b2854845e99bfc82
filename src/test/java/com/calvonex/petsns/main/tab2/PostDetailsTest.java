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
public class PostDetailsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void explore() throws Exception {
        JsonObject u = backend.store.Users.create("13940000098");
        u.addProperty("nickname", "Momo");
        PostsTabTest.post(u.get("id").getAsString(), "5", "周末羽毛球", "上海市");
        Activity main = Screens.mainScreen("13940000021", "http://localhost/files/a.png");
        PostSteps.tab(main, 5);
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        Screens.tap(PostSteps.item(list, 0));
        Activity details = Screens.follow(main, 2000);
        System.out.println("DETAILS " + details + Screens.texts(details));
        Screens.tap(details.findViewById(R.id.ll_comment));
        Screens.type(details, R.id.et_contents, "我也想去");
        Screens.tap(details, R.id.tv_send);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("DETAILS2 " + Screens.texts(details));
        Screens.tap(details, R.id.ll_submit);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("DETAILS3 " + Screens.texts(details));
        Screens.tap(details, R.id.ll_people);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Screens.tap(details, R.id.iv_more);
        android.widget.PopupWindow more = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("MORE " + Screens.texts(more.getContentView()));
    }
}
