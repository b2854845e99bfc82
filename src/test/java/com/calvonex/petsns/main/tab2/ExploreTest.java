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
public class ExploreTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void explore() throws Exception {
        JsonObject u = backend.store.Users.create("13940000097");
        u.addProperty("nickname", "Momo");
        PostsTabTest.post(u.get("id").getAsString(), "5", "周末羽毛球", "北京市");
        PostsTabTest.post(u.get("id").getAsString(), "6", "外滩吃饭", "上海市");
        Activity main = Screens.mainScreen("13940000041", "http://localhost/files/a.png");
        Screens.user("13940000041").addProperty("vip_type", 3);
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        main = Screens.mainScreen("13940000041", "http://localhost/files/a.png");
        PostSteps.tab(main, 4);
        Screens.tap(main.findViewById(R.id.rlt_category1));
        Activity type = Screens.follow(main, 2000);
        Screens.tap(type, R.id.ll_manyou);
        Activity find = Screens.follow(type, 3000);
        System.out.println("FIND " + find + Screens.texts(find));
        Screens.tap(find, R.id.tv_submit);
        Activity roam = Screens.follow(find, 2000);
        System.out.println("ROAM " + roam + Screens.texts(roam));
        RecyclerView top = roam.findViewById(R.id.rv_top);
        Screens.tap(PostSteps.item(top, 4).findViewById(R.id.iv_pic));
        Activity rtype = Screens.follow(roam, 2000);
        System.out.println("RTYPE " + rtype + Screens.texts(rtype));
        Screens.run(3000);
        RecyclerView rl = rtype.findViewById(R.id.mRecyclerView);
        androidx.viewpager.widget.ViewPager vp = rtype.findViewById(R.id.viewPager);
        System.out.println("RL " + rl.getAdapter().getItemCount() + " h=" + rl.getHeight() + " vp=" + vp.getHeight() + " shown=" + rl.isShown() + " vis=" + rl.getVisibility());
        System.out.println("RTYPE2 " + rtype + Screens.texts(rtype) + ShadowToast.getTextOfLatestToast());
        Screens.tap(type, R.id.iv_search);
        Activity search = Screens.follow(type, 1500);
        System.out.println("SEARCH " + search + Screens.texts(search));
        Screens.type(search, R.id.et_search, "羽毛球");
        ((android.widget.EditText) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.run(1000);
        PostSteps.returnResult(type, search);
        System.out.println("TYPE2 " + Screens.texts(type));
        Screens.tap(main.findViewById(R.id.ll_search));
        Activity search2 = Screens.follow(main, 1500);
        System.out.println("SEARCH2 " + search2 + Screens.texts(search2));
        Screens.type(search2, R.id.et_search, "吃饭");
        ((android.widget.EditText) search2.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity result = Screens.follow(search2, 2000);
        System.out.println("RESULT " + result + Screens.texts(result));
    }
}
