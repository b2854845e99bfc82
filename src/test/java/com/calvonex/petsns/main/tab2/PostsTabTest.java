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

@RunWith(RobolectricTestRunner.class)
public class PostsTabTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    static Activity postsTab(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        bar.scrollToPosition(5);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.fly_layout));
        Screens.run(2000);
        return main;
    }

    static void post(String userId, String type, String title, String city) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("type", type);
        p.addProperty("title", title);
        p.addProperty("describe", title);
        p.addProperty("num", "3");
        p.addProperty("address", city + "某地");
        p.addProperty("city", city);
        p.addProperty("start_time", "2099-01-01 10:00");
        p.addProperty("end_time", "2099-01-01 12:00");
        p.addProperty("pic_url", "http://localhost/files/p.png");
        p.addProperty("create_time", System.currentTimeMillis() / 1000);
        backend.store.Store.get().insert("pals", p);
    }

    @Test
    public void explore() throws Exception {
        JsonObject u = backend.store.Users.create("13940000099");
        u.addProperty("nickname", "Momo");
        String id = u.get("id").getAsString();
        post(id, "5", "周末羽毛球", "北京市");
        post(id, "6", "外滩吃饭", "上海市");
        Activity main = postsTab("13940000001");
        System.out.println("TEXTS " + Screens.texts(main));
        RecyclerView top = main.findViewById(R.id.rv_top);
        Screens.tap(top.findViewHolderForAdapterPosition(4).itemView);
        System.out.println("TEXTS2 " + Screens.texts(main));
        Activity type = Screens.launch(new android.content.Intent(main, com.calvonex.petsns.main.tab2.postType.PostTypeActivity.class).putExtra("type", "5"));
        Screens.run(2000);
        System.out.println("TEXTS3 " + Screens.texts(type));
        Screens.tap(type, R.id.ll_more);
        Activity post = Screens.follow(type, 2000);
        System.out.println("TEXTS4 " + post + Screens.texts(post));
        RecyclerView tabs = post.findViewById(R.id.rv_tab);
        Screens.tap(tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        System.out.println("TEXTS5 " + Screens.texts(post));
        Screens.tap(tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_layout));
        Screens.run(2000);
        System.out.println("TEXTS6 " + Screens.texts(post));
    }
}
