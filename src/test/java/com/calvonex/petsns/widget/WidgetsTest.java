/*
 * Renders shared widgets as they appear on the screens that hold them and checks their pixels,
 * using native graphics mode so drawing yields real bitmaps. draw() renders a laid-out view and
 * also saves it as a PNG. count() and near() match pixels to a colour within a small tolerance,
 * and dp() converts to pixels at the test display's density. The ring and seek-bar tests work out
 * from a widget's size and dp constants where it should have drawn (alphaAt, textWidth, thumbX).
 * They drive the seek bar with synthetic touches through drag().
 */
package com.calvonex.petsns.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab1.adapter.MainTabAdapter;
import com.calvonex.petsns.main.tab2.addPost.ideal.PostSelectIdealActivity;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.module.note.update.DownLoadProgressDialog;
import com.calvonex.petsns.widget.pageNavigationView.RoundMessageView;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.List;

/** The shared widgets drawn on the screens that hold them. PNGs go to target/widgets-*.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * Colour of the served avatar picture, looked for again among the drawn pixels.
     */
    private static final int AVATAR_BLUE = 0xFF1E88E5;

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Serves a one-colour AVATAR_BLUE picture and returns the address screens load it from.
     */
    private static String avatarUrl() throws Exception {
        return Screens.served("a0a0a0.png", AVATAR_BLUE);
    }

    /**
     * Fails early on a view without size, since Bitmap.createBitmap rejects a zero width or
     * height. The PNG under target is overwritten on each call and is only for viewing; assertions
     * use the returned bitmap.
     */
    private static Bitmap draw(View view, String name) throws Exception {
        assertTrue(name + " is laid out", view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/widgets-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /**
     * Counts every pixel in the bitmap that near() accepts for the colour.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (near(bitmap.getPixel(x, y), color)) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * A match needs alpha above 200 and each of red, green and blue within 23 of the colour, so
     * faint anti-aliased edge pixels do not count. The colour's own alpha is ignored.
     */
    private static boolean near(int pixel, int color) {
        return Color.alpha(pixel) > 200 && Math.abs(Color.red(pixel) - Color.red(color)) < 24
                && Math.abs(Color.green(pixel) - Color.green(color)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
    }

    /**
     * Multiplies by the application's display density; at density 2, dp(8) is 16 pixels.
     */
    private static float dp(float value) {
        return value * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    }

    /** The badge of the messages tab shows its count, and nothing for none. */
    @Test
    public void mainScreenTabBadge() throws Exception {
        Activity main = Screens.mainScreen("13800000401", avatarUrl());
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        MainTabAdapter tabs = (MainTabAdapter) bar.getAdapter();
        List<CategoryEntity> data = tabs.getData();

        // Changing the count on the adapter's data and notifying position 2 rebinds only that tab
        // before it is drawn.
        data.get(2).setMessage_num("7");
        tabs.notifyItemChanged(2);
        Screens.run(1000);
        RoundMessageView badge = bar.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.messages);
        Bitmap shown = draw(badge, "badge-7");
        // The badge must hold more red pixels than an 8 dp square; at density 1 that is more than
        // 64.
        assertTrue("red badge", count(shown, 0xFFFF3B30) > dp(8) * dp(8));
        assertTrue("white count on it", count(shown, Color.WHITE) > 0);
        Screens.png(main, new File("target/widgets-main.png"));

        // Both a zero count and an empty count must leave the whole tab without a single badge-red
        // pixel.
        for (String none : new String[]{"0", ""}) {
            data.get(2).setMessage_num(none);
            tabs.notifyItemChanged(2);
            Screens.run(1000);
            View tab = bar.findViewHolderForAdapterPosition(2).itemView;
            assertEquals("no badge for '" + none + "'", 0, count(draw(tab, "tab-no-badge"), 0xFFFF3B30));
        }
    }

    /** A fan's avatar on the remark screen (opened from the fans list) is clipped to a circle. */
    @Test
    public void fanAvatarIsRound() throws Exception {
        // The extras are the fan's id, avatar URL and nickname that the remark screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansSetNicknameActivity.class);
        intent.putExtra("id", "2");
        intent.putExtra("head", avatarUrl());
        intent.putExtra("nickname", "Coco");
        Activity screen = Screens.launch(intent);
        Screens.run(3000);
        CircleImageView head = screen.findViewById(R.id.iv_head);
        Bitmap avatar = draw(head, "avatar");
        Screens.png(screen, new File("target/widgets-fan-remark.png"));
        int w = avatar.getWidth();
        int h = avatar.getHeight();
        // The middle and a point a tenth of the height from the top lie inside the circle and show
        // the avatar. The points one pixel in from each corner lie outside it and must be fully
        // transparent.
        assertTrue("the avatar in the middle", near(avatar.getPixel(w / 2, h / 2), AVATAR_BLUE));
        assertTrue("inside the circle", near(avatar.getPixel(w / 2, h / 10), AVATAR_BLUE));
        for (int[] corner : new int[][]{{1, 1}, {w - 2, 1}, {1, h - 2}, {w - 2, h - 2}}) {
            assertEquals("clear corner", 0, Color.alpha(avatar.getPixel(corner[0], corner[1])));
        }
    }

    /** The note editor's download dialog: the ring fills clockwise from the top with the percentage. */
    @Test
    public void downloadDialogRingFollowsProgress() throws Exception {
        Activity main = Screens.mainScreen("13800000402", avatarUrl());
        // Opened as the note editor opens it while caching a video (its constructor is protected).
        Constructor<DownLoadProgressDialog> create = DownLoadProgressDialog.class.getDeclaredConstructor(Context.class);
        create.setAccessible(true);
        DownLoadProgressDialog dialog = create.newInstance(main);
        dialog.show();
        Screens.run(300);
        CircleProgressView ring = dialog.findViewById(R.id.progress_view);

        // At 25% the arc spans 0 to 90 degrees, so 45 degrees is fully opaque and 180 degrees
        // shows only the faint track.
        dialog.setProgress(25);
        Screens.run(100);
        Bitmap quarter = draw(ring, "progress-25");
        draw(dialog.getWindow().getDecorView(), "progress-dialog");
        // Clockwise degrees from 12 o'clock on the ring's middle line.
        assertEquals(255, alphaAt(ring, quarter, 45));
        assertTrue("rest of the ring faint", alphaAt(ring, quarter, 180) < 128);
        int quarterText = textWidth(ring, quarter);

        // At 75% the arc reaches 270 degrees, so 180 is covered and 315 is not.
        dialog.setProgress(75);
        Screens.run(100);
        Bitmap most = draw(ring, "progress-75");
        assertEquals(255, alphaAt(ring, most, 180));
        assertTrue(alphaAt(ring, most, 315) < 128);

        // 150 is past the maximum and is held at 100, so even 315 degrees is covered and the label
        // is wider than at 25%.
        dialog.setProgress(150);
        Screens.run(100);
        Bitmap full = draw(ring, "progress-full");
        assertEquals("kept at 100%: a whole ring", 255, alphaAt(ring, full, 315));
        assertTrue("'100%' is wider than '25%'", textWidth(ring, full) > quarterText);
    }

    /**
     * Samples the ring's alpha at a clockwise angle from 12 o'clock. Subtracting 90 degrees moves
     * zero from the 3 o'clock of cos and sin to the top, and because y grows downwards, growing
     * angles run clockwise: 0 gives (cx, cy - r) and 90 gives (cx + r, cy). The radius assumes a 4
     * dp stroke and takes half of it off, so the point sits mid-stroke. For a 100-pixel ring at
     * density 1, the radius is 48.
     */
    private static int alphaAt(CircleProgressView ring, Bitmap bitmap, double degrees) {
        float stroke = dp(4);
        float radius = (Math.min(ring.getWidth(), ring.getHeight()) - stroke) / 2f;
        double a = Math.toRadians(degrees - 90);
        int x = Math.round((float) (ring.getWidth() / 2f + radius * Math.cos(a)));
        int y = Math.round((float) (ring.getHeight() / 2f + radius * Math.sin(a)));
        return Color.alpha(bitmap.getPixel(x, y));
    }

    /** Width of the white text in the middle of the ring. */
    private static int textWidth(CircleProgressView ring, Bitmap bitmap) {
        // Scans a box 20 dp tall around the centre that stops 10 dp short of the ring's outer edge
        // on each side, so the stroke is not taken for text. It keeps the leftmost and rightmost
        // pixels with alpha above 128. If none is found, right stays -1, below left, and the
        // assertion fails.
        int halfWidth = (int) (Math.min(ring.getWidth(), ring.getHeight()) / 2f - dp(10));
        int halfHeight = (int) dp(10);
        int cx = ring.getWidth() / 2;
        int cy = ring.getHeight() / 2;
        int left = Integer.MAX_VALUE;
        int right = -1;
        for (int y = cy - halfHeight; y < cy + halfHeight; y++) {
            for (int x = cx - halfWidth; x < cx + halfWidth; x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertTrue("text drawn", right >= left);
        return right - left + 1;
    }

    /** The popup shown last (a popup window is a window of its own). */
    private static View popup() {
        // The newest window is last in the list, so this relies on the popup having been opened
        // after every other window still showing.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** The ideal-type screen with the ages the post editor passes, its age panel opened. */
    private static void idealType(String minAge, String maxAge) throws Exception {
        // Ages are passed as decimal strings, and the tap on the age row opens the panel that
        // popup() then finds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostSelectIdealActivity.class);
        intent.putExtra("min_age", minAge);
        intent.putExtra("max_age", maxAge);
        Activity ideal = Screens.launch(intent);
        Screens.run(300);
        Screens.tap(ideal, R.id.tv_age);
    }

    /**
     * Maps an age to its thumb's centre x on a linear 18 to 40 scale, inset 13 dp at both ends. At
     * density 1 on a 300-pixel bar, 25 gives 13 + 7/22 × 274, about 100.
     */
    private static float thumbX(RangeSeekBar bar, float value) {
        float half = dp(13);
        return half + (value - 18) / (40 - 18) * (bar.getWidth() - 2 * half);
    }

    /**
     * A press at fromX, one move to the midpoint 50 ms later and a release at toX 100 ms after the
     * press, all on the bar's middle line. The app then runs for 100 ms before the caller reads
     * the label.
     */
    private static void drag(RangeSeekBar bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
        Screens.run(100);
    }

    /** The ideal-type age panel: thumbs at the chosen ages on the 18-40 bar, dragged by the user. */
    @Test
    public void idealAgeRangeSeekBar() throws Exception {
        idealType("25.0", "35.0");
        View panel = popup();
        RangeSeekBar bar = panel.findViewById(R.id.seekBar_age);
        TextView label = panel.findViewById(R.id.tv_select_age);
        // The panel opened from the age row hides the height section.
        assertEquals(View.GONE, panel.findViewById(R.id.ll_height).getVisibility());
        assertEquals("25 - 35", label.getText().toString());
        draw(panel, "ideal-age-popup");

        // The thumbs at 25 and 35 are white, the span between them has the chosen-range colour,
        // and the track at 20 and 38 has the unselected colour.
        Bitmap shown = draw(bar, "seekbar-25-35");
        int y = bar.getHeight() / 2;
        int left = Math.round(thumbX(bar, 25));
        int right = Math.round(thumbX(bar, 35));
        assertTrue("left thumb", near(shown.getPixel(left, y), Color.WHITE));
        assertTrue("right thumb", near(shown.getPixel(right, y), Color.WHITE));
        assertTrue("chosen range", near(shown.getPixel((left + right) / 2, y), 0xFF4BD962));
        assertTrue("below it", near(shown.getPixel(Math.round(thumbX(bar, 20)), y), 0xFFD7D7D7));
        assertTrue("above it", near(shown.getPixel(Math.round(thumbX(bar, 38)), y), 0xFFD7D7D7));

        // Half a year past each mark: the screen keeps whole years.
        drag(bar, left, thumbX(bar, 30.5f));
        assertEquals("30 - 35", label.getText().toString());
        // The right thumb still sits at 35, so dragging the left thumb towards 39 pins it there.
        drag(bar, thumbX(bar, 30.5f), thumbX(bar, 39));
        assertEquals("the left thumb stops at the right one", "35 - 35", label.getText().toString());
        // The right thumb has not moved since it was drawn at 35, so its earlier x still hits it;
        // dragging it to the bar's full width sets the maximum, shown as 40+.
        drag(bar, right, bar.getWidth());
        assertEquals("35 - 40+", label.getText().toString());
        Bitmap moved = draw(bar, "seekbar-dragged");
        assertTrue(near(moved.getPixel(Math.round(thumbX(bar, 40)), y), Color.WHITE));
    }

    /** Ages from outside the bar's range are drawn and kept at its ends. */
    @Test
    public void idealAgeOutsideTheBarIsKeptInside() throws Exception {
        // 10 and 60 lie outside 18 to 40. The label shows the ends, both thumbs are drawn at the
        // bar's ends, and the chosen colour fills the middle.
        idealType("10.0", "60.0");
        View panel = popup();
        RangeSeekBar bar = panel.findViewById(R.id.seekBar_age);
        assertEquals("18 - 40+", ((TextView) panel.findViewById(R.id.tv_select_age)).getText().toString());
        Bitmap shown = draw(bar, "seekbar-ends");
        int y = bar.getHeight() / 2;
        assertTrue(near(shown.getPixel(Math.round(thumbX(bar, 18)), y), Color.WHITE));
        assertTrue(near(shown.getPixel(Math.round(thumbX(bar, 40)), y), Color.WHITE));
        assertTrue(near(shown.getPixel(bar.getWidth() / 2, y), 0xFF4BD962));
    }
}
