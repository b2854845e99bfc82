/*
 * Tests the report flow from the screen opened by ActivityStartUtils.startReport through to the
 * rows the backend writes to "reports" and "blacks". Each test picks a reason by its row position,
 * then goes through the form with picture evidence or a reason's own screen, and ends on
 * SquareReportSuccessActivity. The shared helpers open the report screen, tap a reason row and
 * read back the reporter's report rows. Row positions 1, 3 and 5 are tied to the order in which
 * the screen lists its reasons.
 */
package com.calvonex.petsns.main.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportSuccessActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportTwoActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportUnderAgeActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.add.SquareReportAddActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** Reporting a user: reasons, the form with picture evidence, the reasons' own screens, success. */
@RunWith(RobolectricTestRunner.class)
public class SquareReportTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    /** The report screen for another user, opened from the main screen as the app's screens open it. */
    private static Activity openReport(String phone, String otherPhone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        JsonObject other = backend.store.Users.create(otherPhone);
        // The reported user's id passed here comes back as event_id in the stored report row.
        ActivityStartUtils.startReport(main, Store.str(other, "id"));
        Activity report = Screens.follow(main, 1000);
        assertEquals(SquareReportActivity.class, report.getClass());
        return report;
    }

    private static void pickRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // at that position must already be on screen.
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_layout));
    }

    private static List<JsonObject> reports(String reporterPhone) {
        String id = Store.str(Screens.user(reporterPhone), "id");
        // Filters "reports" on the reporter's user_id, the same way notes filters "trends" in the
        // publish test.
        return Store.get().where("reports", r -> id.equals(Store.str(r, "user_id")));
    }

    @Test
    public void reportWithPicturesReachesTheBackendAndBlocksTheUser() throws Exception {
        Activity report = openReport("13950000001", "13950000002");
        // Submitting before any reason is picked gives the "请选择举报理由" toast.
        Screens.tap(report, R.id.tv_submit);
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        // Row 1 is the reason later stored as the title "令人不适（低俗骚扰、暴力血腥等）".
        pickRow(report, 1);
        Screens.tap(report, R.id.tv_submit);
        Activity form = Screens.follow(report, 1000);
        assertEquals(SquareReportAddActivity.class, form.getClass());

        Screens.type(form, R.id.et_contents, "多次发送骚扰私信");
        Screens.type(form, R.id.et_link_url, "http://example.org/a");
        // Contents and a link alone are not enough. The form refuses to submit until picture
        // evidence is added.
        Screens.tap(form, R.id.tv_submit);
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = form.findViewById(R.id.rv_pic);
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Screens.pickMedia(Screens.picture("r1.png", 0xFF0000), Screens.picture("r2.png", 0x00FF00));
        Screens.tap(form, R.id.tv_submit);
        Activity success = Screens.follow(form, 1500);
        assertEquals(SquareReportSuccessActivity.class, success.getClass());
        assertTrue(Screens.texts(success).contains("感谢您的举报"));

        List<JsonObject> rows = reports("13950000001");
        // One submit writes exactly one report row.
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0);
        String otherId = Store.str(Screens.user("13950000002"), "id");
        assertEquals(otherId, Store.str(row, "event_id"));
        assertEquals("令人不适（低俗骚扰、暴力血腥等）", Store.str(row, "title"));
        assertEquals("多次发送骚扰私信", Store.str(row, "contents"));
        // As on the publish screen, pic_url joins the pictures with ";", so two pictures give 2
        // parts.
        assertEquals(2, Store.str(row, "pic_url").split(";").length);
        String me = Store.str(Screens.user("13950000001"), "id");
        // This reason also writes a "blacks" row from the reporter to the reported user.
        assertTrue(Store.get().first("blacks", b -> me.equals(Store.str(b, "user_id")) && otherId.equals(Store.str(b, "to_user_id"))) != null);
    }

    @Test
    public void rightsReasonGoesThroughItsOwnScreenAndCanLeaveTheUserUnblocked() throws Exception {
        Activity report = openReport("13950000003", "13950000004");
        // Row 5 is picked only after iv_open is tapped; the first test picks row 1 without it.
        Screens.tap(report, R.id.iv_open);
        pickRow(report, 5);
        Screens.tap(report, R.id.tv_submit);
        Activity two = Screens.follow(report, 1000);
        assertEquals(SquareReportTwoActivity.class, two.getClass());
        // ll_daoyong on the reason's own screen leads to the same form, and the report is stored
        // under the title "侵犯权益".
        Screens.tap(two, R.id.ll_daoyong);
        Activity form = Screens.follow(two, 1000);
        assertEquals(SquareReportAddActivity.class, form.getClass());
        Screens.type(form, R.id.et_contents, "盗用了我的照片");
        RecyclerView pictures = form.findViewById(R.id.rv_pic);
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Screens.pickMedia(Screens.picture("r3.png", 0x0000FF));
        Screens.tap(form, R.id.tv_submit);
        assertEquals(SquareReportSuccessActivity.class, Screens.follow(form, 1500).getClass());

        JsonObject row = reports("13950000003").get(0);
        assertEquals("侵犯权益", Store.str(row, "title"));
        // is_black "0" goes with no "blacks" row at all for this reporter.
        assertEquals("0", Store.str(row, "is_black"));
        assertEquals(0, Store.get().where("blacks", b -> Store.str(Screens.user("13950000003"), "id").equals(Store.str(b, "user_id"))).size());
    }

    @Test
    public void underAgeReasonAsksForItsOwnReason() throws Exception {
        Activity report = openReport("13950000005", "13950000006");
        // Row 3 opens SquareReportUnderAgeActivity, which has its own reason list and the same
        // empty-choice toast. After a pick, submit goes straight to success without the form.
        pickRow(report, 3);
        Screens.tap(report, R.id.tv_submit);
        Activity under = Screens.follow(report, 1000);
        assertEquals(SquareReportUnderAgeActivity.class, under.getClass());
        assertTrue(Screens.texts(under).contains("涉及未成年人使用"));
        Screens.tap(under, R.id.tv_submit);
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        pickRow(under, 1);
        Screens.tap(under, R.id.tv_submit);
        assertEquals(SquareReportSuccessActivity.class, Screens.follow(under, 1000).getClass());
    }
}
