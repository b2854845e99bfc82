/*
 * Checks who visited a member's profile and notes, and clearing that list, starting from the view
 * count of the owner's note in the square. noteVisitors opens SquareVisitorUserActivity by tapping
 * tv_browse_num on the note's row. The member test makes visits in two ways: it opens the owner's
 * homepage twice as the visitor, and it inserts a note visit of type "2" straight into "visits".
 * Then, logged in as the owner, it reads both tabs of AllVisitorsActivity and clears the notes
 * tab. The second test shows that a user without vip_type cannot open the full list.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.squareVisitorUser.SquareVisitorUserActivity;
import com.calvonex.petsns.main.tab3.squareVisitorUser.allVisitors.AllVisitorsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Who visited one's profile and notes, from the views of one's own note in the square. */
@RunWith(RobolectricTestRunner.class)
public class SquareVisitorsTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The visitors screen of the user's own note, from the square's list. */
    private static Activity noteVisitors(String phone, String title) throws Exception {
        Activity main = SquareFeedTest.openSquare(phone, "31.23", "121.47");
        RecyclerView list = SquareFeedTest.shownList(main);
        Screens.tap(SquareFeedTest.row(list, title).findViewById(R.id.tv_browse_num));
        Activity visitors = Screens.follow(main, 1000);
        assertEquals(SquareVisitorUserActivity.class, visitors.getClass());
        return visitors;
    }

    @Test
    public void membersSeeWhoVisitedAndCanClearIt() throws Exception {
        String owner = "13950000201";
        JsonObject me = backend.store.Users.create(owner);
        // vip_type 1 lets the owner open the full visitor list. The second test leaves it unset
        // and gets the members-only toast.
        me.addProperty("vip_type", 1);
        JsonObject note = SquareFeedTest.note(owner, "第一次带狗狗出门", "上海市", 60);
        Activity visitorMain = Screens.mainScreen("13950000202", "http://localhost/files/b.png");
        Screens.user("13950000202").addProperty("nickname", "访客小B");
        // The visitor opens the owner's page twice (the app asks for the owner's data each time),
        // and has read the owner's note.
        for (int i = 0; i < 2; i++) {
            ActivityStartUtils.startOtherHomepage(visitorMain, Store.str(me, "id"));
            // Each homepage is finished, so the next follow from visitorMain picks up the newly
            // opened one.
            Screens.follow(visitorMain, 1500).finish();
        }
        // The note visit is written directly as type "2", with event_id holding the note's id. The
        // notes tab lists it as "看过我的动态".
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", Store.str(Screens.user("13950000202"), "id"));
        visit.addProperty("to_user_id", Store.str(me, "id"));
        visit.addProperty("type", "2");
        visit.addProperty("event_id", Store.str(note, "id"));
        visit.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("visits", visit);
        App.goLogin();
        Screens.run(500);

        Activity visitors = noteVisitors(owner, "第一次带狗狗出门");
        Screens.tap(visitors, R.id.tv_more);
        Activity all = Screens.follow(visitors, 1500);
        assertEquals(AllVisitorsActivity.class, all.getClass());
        List<String> texts = Screens.texts(all);
        // The two homepage opens show as "资料(2)" and as "2次" beside the visitor's nickname.
        assertTrue(texts.toString(), texts.contains("资料(2)") && texts.contains("访客小B") && texts.contains("2次"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("看过我的资料")));

        RecyclerView tabs = all.findViewById(R.id.rv_index);
        // Tab position 1 switches the list to visits of the owner's notes.
        Screens.tap(tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_layout));
        assertTrue(Screens.texts(all).stream().anyMatch(t -> t.endsWith("看过我的动态")));

        Screens.tap(all, R.id.mIvRight);
        // Confirming the dialog clears the notes tab, whose count drops to "动态(0)". The owner's
        // type "2" visits then carry visited_cleared "1".
        Screens.tap(Screens.dialog().findViewById(R.id.tv_confirm));
        assertTrue(Screens.texts(all).contains("动态(0)"));
        String ownerId = Store.str(me, "id");
        assertTrue(Store.get().where("visits", v -> ownerId.equals(Store.str(v, "to_user_id")) && "2".equals(Store.str(v, "type")))
                .stream().allMatch(v -> "1".equals(Store.str(v, "visited_cleared"))));
    }

    @Test
    public void othersAreToldVisitorsAreForMembers() throws Exception {
        String owner = "13950000203";
        backend.store.Users.create(owner);
        SquareFeedTest.note(owner, "小猫第一次洗澡", "上海市", 60);
        Activity visitors = noteVisitors(owner, "小猫第一次洗澡");
        Screens.tap(visitors, R.id.tv_more);
        assertEquals("会员才可查看 谁看过我", ShadowToast.getTextOfLatestToast());
        // The full list does not open; follow still returns the visitors screen itself.
        assertEquals(SquareVisitorUserActivity.class, Screens.follow(visitors, 500).getClass());
    }
}
