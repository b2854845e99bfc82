/*
 * Robolectric tests for roaming to another place and seeing its posts. roamScreen grants location,
 * opens a category screen from the first tab and follows its roam button to the finder.
 * superMemberRoamScreen first stores another user's posts in Beijing and Shanghai, sets the
 * viewer's vip_type to 3 and switches to that viewer before opening the finder. The tests check
 * that a roam lists only the roamed city's posts, per category and after the screen is recreated
 * as well, and that an ordinary user is stopped with a toast.
 */
package com.calvonex.petsns.main.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.postRoam.PostRoamActivity;
import com.calvonex.petsns.main.tab2.postRoam.find.PostRoamFindActivity;
import com.calvonex.petsns.main.tab2.postRoam.type.PostRoamTypeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Roaming to another place to find partners there, by category too. */
@RunWith(RobolectricTestRunner.class)
public class RoamTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The roam screen from a category screen of the first tab, the location allowed. */
    private static Activity roamScreen(Activity main) throws Exception {
        // Granted before the finder opens, which shows the current location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity type = PostSteps.fromFirstTab(main, R.id.rlt_category1);
        Screens.tap(type, R.id.ll_manyou);
        Activity find = Screens.follow(type, 2000);
        assertEquals(PostRoamFindActivity.class, find.getClass());
        return find;
    }

    /** A super member's roam screen, with Momo's posts in Beijing and Shanghai published beforehand. */
    private static Activity superMemberRoamScreen(String momoPhone, String phone, String beijing, String shanghai) throws Exception {
        JsonObject momo = PostSteps.otherUser(momoPhone, "Momo");
        // Both posts share a type and differ by city, so which titles appear shows which city the
        // roam used.
        PostSteps.published(momo, "5", beijing, "北京市", "2099-05-01 19:00", "2099-05-01 21:00", 4);
        PostSteps.published(momo, "5", shanghai, "上海市", "2099-05-02 19:00", "2099-05-02 21:00", 4);
        Screens.mainScreen(phone, "http://localhost/files/a.png");
        // vip_type is set on the stored user after the main screen exists, and switchTo runs after
        // it.
        Screens.user(phone).addProperty("vip_type", 3);
        return roamScreen(PostSteps.switchTo(phone));
    }

    @Test
    public void superMemberRoamsToTheMapsPlaceAndSeesItsPosts() throws Exception {
        Activity find = superMemberRoamScreen("13940000601", "13940000602", "故宫夜跑六", "滨江夜跑六");
        // The finder's current location is in Beijing, which is why the roam must list the Beijing
        // title and not the Shanghai one.
        assertTrue(Screens.texts(find).contains("当前定位：北京市东城区南池子大街"));
        Screens.tap(find, R.id.tv_submit);
        Activity roam = Screens.follow(find, 2000);
        assertEquals(PostRoamActivity.class, roam.getClass());
        assertTrue(Screens.texts(roam).contains("北京市漫游中"));
        List<String> there = PostSteps.titles(roam.findViewById(R.id.viewPager));
        assertTrue(there.contains("故宫夜跑六"));
        assertFalse(there.contains("滨江夜跑六"));
        // The fifth category is sports: its picture takes the tap.
        Screens.tap(PostSteps.item(roam.findViewById(R.id.rv_top), 4).findViewById(R.id.iv_pic));
        Activity type = Screens.follow(roam, 2000);
        assertEquals(PostRoamTypeActivity.class, type.getClass());
        assertTrue(Screens.texts(type).contains("# 运动"));
        assertTrue(PostSteps.titles(type.findViewById(R.id.viewPager)).contains("故宫夜跑六"));
    }

    @Test
    public void roamingStillListsThePlacesPostsWhenTheScreenIsRecreated() throws Exception {
        Activity find = superMemberRoamScreen("13940000604", "13940000605", "故宫夜跑七", "滨江夜跑七");
        Screens.tap(find, R.id.tv_submit);
        // The roam screen is rebuilt from the intent it was started with and then recreated, so
        // the listing has to come back on a fresh instance.
        Activity roam = Robolectric.buildActivity(PostRoamActivity.class, Screens.follow(find, 2000).getIntent()).setup().recreate().get();
        // Gives the recreated screen time to load before its pager is read.
        Screens.run(2000);
        List<String> there = PostSteps.titles(roam.findViewById(R.id.viewPager));
        assertTrue(there.contains("故宫夜跑七"));
        assertFalse(there.contains("滨江夜跑七"));
    }

    @Test
    public void ordinaryUserIsToldRoamingIsForSuperMembers() throws Exception {
        Activity find = roamScreen(Screens.mainScreen("13940000603", "http://localhost/files/a.png"));
        Screens.tap(find, R.id.tv_submit);
        assertEquals("超级会员功能", ShadowToast.getTextOfLatestToast());
        // Following must not land on PostRoamActivity: the toast takes the place of navigation.
        assertFalse(Screens.follow(find, 1000) instanceof PostRoamActivity);
    }
}
