package com.calvonex.petsns.main.tab2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Steps that part D's tests share: the posts tab, a verified user, pictures from the album. */
final class PostSteps {
    private PostSteps() {
    }

    /** A user whose real name was verified earlier (the face check can't run here), on the main screen. */
    static Activity verifiedUser(String phone) throws Exception {
        Activity main = Screens.mainScreen(phone, "http://localhost/files/a.png");
        JsonObject user = Screens.user(phone);
        user.addProperty("is_authentication_name", "1");
        com.calvonex.petsns.App.goLogin();
        Screens.run(500);
        return Screens.smsLogin(Screens.openLogin(), phone, true);
    }

    /** Taps the main screen's tab at index. */
    static void tab(Activity main, int index) {
        RecyclerView bar = main.findViewById(R.id.rv_tab);
        bar.scrollToPosition(index);
        Screens.run(100);
        Screens.tap(bar.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.fly_layout));
        Screens.run(1000);
    }

    /** The item view at position of a list, scrolled into place. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.run(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks pictures in the album the screen opened: the user allows storage, then picks them. */
    static void pickPictures(File... pictures) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File picture : pictures) {
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            media.setRealPath(picture.getPath());
            media.setFileName(picture.getName());
            media.setMimeType("image/png");
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The album screen closes with its answer.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Screens.run(1500);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        Screens.run(500);
    }

    /** Taps the shown view under root whose text is text. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + Screens.texts(root));
        }
        Screens.tap(view);
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a picker wheel as far as it goes: up to its last item, or down to its first. */
    static void dragWheel(View wheel, boolean toLast) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        float to = toLast ? y - 100000 : y + 100000;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, to, 0));
        Screens.run(1000);
    }

    static void allowStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static File picture(String name, int colour) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            image.setRGB(x, x, colour);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
