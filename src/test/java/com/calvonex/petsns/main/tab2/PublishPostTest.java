package com.calvonex.petsns.main.tab2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void explore() throws Exception {
        Activity main = PostSteps.verifiedUser("13940000011");
        PostSteps.tab(main, 5);
        Screens.tap(main, R.id.ll_post_add);
        Activity add = Screens.follow(main, 1500);
        System.out.println("ADD " + add + Screens.texts(add));
        Screens.tap(add, R.id.ll_type);
        Activity type = Screens.follow(add, 1500);
        System.out.println("TYPE " + type + Screens.texts(type));
        RecyclerView types = type.findViewById(R.id.mRecyclerView);
        Screens.tap(PostSteps.item(types, 4).findViewById(R.id.rly_layout));
        Screens.run(1000);
        PostSteps.returnResult(add, type);
        System.out.println("ADD2 " + Screens.texts(add));
        Screens.type(add, R.id.et_title, "周末羽毛球");
        Screens.type(add, R.id.et_contents, "朝阳公园打球，新手友好");
        Screens.type(add, R.id.et_num, "3");
        PostSteps.allowStorage();
        RecyclerView pics = add.findViewById(R.id.rv_pic);
        Screens.tap(PostSteps.item(pics, 0).findViewById(R.id.fiv));
        System.out.println("DIALOG " + Screens.texts(Screens.dialog().getWindow().getDecorView()));
        PostSteps.tapText(Screens.dialog().getWindow().getDecorView(), "图片");
        PostSteps.pickPictures(PostSteps.picture("a.png", 0xFF0000), PostSteps.picture("b.png", 0x00FF00));
        System.out.println("ADD3 " + Screens.texts(add) + " pics " + pics.getAdapter().getItemCount());
        Screens.tap(add, R.id.ll_address);
        Activity map = Screens.follow(add, 3000);
        System.out.println("MAP " + map + Screens.texts(map));
        Screens.tap(add, R.id.tv_start_time);
        android.app.Dialog pick = Screens.dialog();
        PostSteps.dragWheel(pick.findViewById(R.id.year), true);
        PostSteps.dragWheel(pick.findViewById(R.id.month), false);
        PostSteps.dragWheel(pick.findViewById(R.id.day), false);
        PostSteps.dragWheel(pick.findViewById(R.id.hour), false);
        Screens.tap(pick.findViewById(R.id.tv_submit));
        Screens.tap(add, R.id.tv_end_time);
        pick = Screens.dialog();
        PostSteps.dragWheel(pick.findViewById(R.id.hour), true);
        Screens.tap(pick.findViewById(R.id.tv_submit));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Screens.tap(add, R.id.ll_price_type);
        Screens.tap(Screens.dialog().findViewById(R.id.tv_submit));
        System.out.println("ADD4 " + Screens.texts(add));
        Screens.tap(add, R.id.tv_submit);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Activity done = Screens.follow(add, 2000);
        System.out.println("DONE " + done + Screens.texts(done));
    }
}
