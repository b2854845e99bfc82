package com.calvonex.petsns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvonex.petsns.utils.SPManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would under Robolectric: starts an activity, lets the main looper and
 * the background threads run, follows the activities it starts, and reads what is on screen.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts the stub backend in this process (the app is pointed at it by system properties), or
     * points the app at one started on its own when -Dpetsns.backend gives its base URL
     * (http://localhost:8080/api/); and gives the device an id, as a phone has.
     */
    public static void backend() {
        String external = System.getProperty("petsns.backend");
        if (external == null) {
            backend.StubBackend.start(0);
        } else {
            String root = external.substring(0, external.length() - "api/".length());
            System.setProperty("petsns.api.host", external);
            System.setProperty("petsns.web.host", root);
            System.setProperty("petsns.h5.host", root.substring(0, root.length() - 1));
        }
        // The app keeps its preferences helper in a static: a new test's application gets its own.
        try {
            java.lang.reflect.Field instance = SPManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // The picture selector's double-tap guard keeps its last tap time in a static, on the
            // clock that Robolectric starts again for each test.
            java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SPManager.init(RuntimeEnvironment.getApplication());
        // The saved accounts are a static too, reloaded from the preferences only when they hold some.
        App.loginList = new ArrayList<>();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper for the given time of the app's clock, in steps; each step also gives
     * background work (network calls to the stub backend) real time to finish.
     */
    public static void run(long millis) {
        for (long done = 0; done < millis; done += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs for the given time, then opens the activity that was started last, if any, and repeats. */
    public static Activity follow(Activity shown, long millis) throws ClassNotFoundException {
        for (int hop = 0; hop < 8; hop++) {
            run(millis);
            Intent next = null;
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                next = i;
            }
            if (next == null || next.getComponent() == null) {
                return shown;
            }
            shown = launch(next);
        }
        return shown;
    }

    /** The texts a user sees: shown text views, and the hint of an empty edit box in brackets. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Types into an edit box, as a user would. */
    public static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    /** Types the words into a search box and presses the keyboard's search key. */
    public static void search(Activity activity, int id, String words) {
        type(activity, id, words);
        ((EditText) activity.findViewById(id)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Taps a view, then lets the app run for a while. Taps come at least a second apart, as a
     * user's do: the app ignores a second tap within a second of the last (DoubleUtils), so its
     * guard is shown the last tap a second and more ago.
     */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field last = com.calvonex.petsns.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, Math.min((long) last.get(null), System.currentTimeMillis() - 1100));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        run(1200);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The code the stub backend's SMS gateway last sent to the phone. */
    public static String smsCode(String phone) {
        com.google.gson.JsonObject row = backend.store.Store.get().first("sms_codes",
                r -> phone.equals(backend.store.Store.str(r, "phone")));
        return row == null ? null : backend.store.Store.str(row, "code");
    }

    /** The stub backend's stored user with that phone. */
    public static com.google.gson.JsonObject user(String phone) {
        return backend.store.Store.get().first("users", r -> phone.equals(backend.store.Store.str(r, "phone")));
    }

    /** From the program's start to the login screen, agreeing to the privacy policy on a first run. */
    public static Activity openLogin() throws ClassNotFoundException {
        Activity login = follow(launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)), 4000);
        if (dialog() != null) {
            tap(dialog().findViewById(R.id.btnAgree));
        }
        return login;
    }

    /** Logs in on the login screen with the code the backend sent (or another); the screen it ends on. */
    public static Activity smsLogin(Activity login, String phone, boolean rightCode) throws ClassNotFoundException {
        type(login, R.id.et_phone, phone);
        tap(login, R.id.tv_send_code);
        String code = smsCode(phone);
        type(login, R.id.et_code, rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        tap(login, R.id.iv_select);
        tap(login, R.id.tv_submit);
        return follow(login, 1500);
    }

    /**
     * A user who completed the profile earlier (nickname, sex and avatar stored), logged in by SMS
     * from the program's start: the main screen.
     */
    public static Activity mainScreen(String phone, String avatar) throws ClassNotFoundException {
        smsLogin(openLogin(), phone, true);
        com.google.gson.JsonObject user = user(phone);
        user.addProperty("nickname", "Coco");
        user.addProperty("sex", "女");
        user.addProperty("ordinary_avatar", avatar);
        App.goLogin();
        run(500);
        return smsLogin(openLogin(), phone, true);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Picks files in the gallery the screen opened last (the picture selector), as a user would:
     * the storage permission is granted, and the picked files come back through the callback the
     * screen gave the selector.
     */
    public static void pickMedia(File... files) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (dialog() != null && dialog().findViewById(R.id.tv_confirm) != null) {
            tap(dialog().findViewById(R.id.tv_confirm));
        }
        Intent gallery = shadowOf(app).getNextStartedActivity();
        if (gallery == null || !gallery.getComponent().getClassName().equals(
                com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName())) {
            throw new AssertionError("no gallery opened: " + gallery);
        }
        ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setMimeType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
            // The selector's crop and compression leave the file as it is.
            media.setCutPath(file.getPath());
            media.setCut(true);
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            result.add(media);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        run(500);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        run(500);
    }

    /** Taps the shown view under root whose text is text. */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        tap(view);
    }

    /** The text of the screen's text view with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with that id that is shown (lists and the notes tab keep hidden copies of views). */
    public static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small PNG picture in the app's cache folder, as a phone's album holds one. */
    public static File picture(String name, int color) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            image.setRGB(x, x, color);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** A 64 px square of one colour stored on the stub backend as NAME, and its address there. */
    public static String served(String name, int color) throws IOException {
        Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        square.eraseColor(color);
        java.nio.file.Path files = backend.store.Store.get().dataDir().resolve("files");
        java.nio.file.Files.createDirectories(files);
        try (java.io.OutputStream out = java.nio.file.Files.newOutputStream(files.resolve(name))) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return backend.StubBackend.root() + "files/" + name;
    }

    /**
     * The user allows storage access when the system asks; a later tap opens the album.
     */
    public static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks a picture in the album the screen opened, then lets its upload finish. */
    public static void pickPicture(File picture) {
        pickMedia(picture);
        run(1000);
    }

}
