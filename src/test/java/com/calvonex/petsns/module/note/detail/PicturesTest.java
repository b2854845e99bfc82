/*
 * Robolectric test that opens a three-picture note from the center card's list. A tap on the
 * note's picture pager leads into the full-screen viewer, whose indicator shows the current page
 * over the total.
 */
package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.widget.pictureView.LookImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note's pictures full screen, paged with their count, from the note's picture pager. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /** A finger's tap on a view: down, then up at the same place. */
    private static void touch(View view) {
        // Sends a down and up pair at (20, 20) inside the view, 50 ms apart, so the view's own
        // touch handling decides it was a tap. The looper then runs a second so the started screen
        // can be followed.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        Screens.run(1000);
    }

    @Test
    public void picturesOpenFullScreenWithTheirCount() throws Exception {
        String root = backend.StubBackend.root();
        // Three picture URLs served by the stub backend, joined with ;, make the three pages the
        // count expects. Function type 5 is the kind the center card's list must show.
        String id = Notes.add("13920001201", "5", "B12三张照片", "pic_url",
                root + "static/banner_vote.png;" + root + "static/banner_rule.png;" + root + "static/banner_rescue.png");
        Activity main = Screens.mainScreen("13920001202", "http://localhost/files/a.png");
        Activity note = Notes.open(main, R.id.iv_card_center, "B12三张照片，快来看看");
        touch(note.findViewById(R.id.rv_image_list));
        Activity pictures = Screens.follow(note, 1000);
        assertEquals(LookImageActivity.class, pictures.getClass());
        TextView count = pictures.findViewById(R.id.indicator);
        assertEquals("1/3", count.getText().toString());
        ((ViewPager) pictures.findViewById(R.id.viewPager)).setCurrentItem(2);
        // After moving to index 2 and running the looper, the indicator must read the last page
        // over the total.
        Screens.run(500);
        assertEquals("3/3", count.getText().toString());
        // The close button must finish the viewer.
        Screens.tap(pictures, R.id.iv_close);
        assertTrue(pictures.isFinishing());
    }
}
