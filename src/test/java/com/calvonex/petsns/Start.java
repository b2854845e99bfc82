/*
 * Boots the app under Robolectric against the in-process stub backend and reports where it lands,
 * for looking at a screen by hand rather than asserting anything. The activity name and extras
 * come from system properties. The launch is followed through whatever screens it opens. The
 * result is printed and drawn to a PNG. Screens.backend() runs first, before any intent is built
 * or activity started.
 */
package com.calvonex.petsns;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the program with the stub backend in process: App, then an activity (the launcher,
 * SplashActivity, unless -Dstart.activity names another, with -Dstart.extras
 * "key=value,key:int=1"), follows the screens it opens, then prints the screen's activity and
 * visible texts (and those of a dialog over it) and writes a PNG of it (-Dstart.png, default
 * target/start.png). Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Screens.backend();
        String name = System.getProperty("start.activity", SplashActivity.class.getName());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        String extras = System.getProperty("start.extras", "");
        // An empty property splits to one empty string, which the check below skips; a trailing
        // comma leaves no empty piece, since split drops trailing empties.
        for (String pair : extras.split(",")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c"; a pair with no
            // '=' makes indexOf return -1 and substring throw, ending the run.
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            // A ":int" suffix is cut off the key and the value parsed, so "page:int=2" puts the
            // int 2 under "page"; a non-numeric value throws NumberFormatException.
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // The follow budget is 4000 unless -Dstart.wait gives another; the PNG is written before
        // any text is printed.
        Activity shown = Screens.follow(Screens.launch(intent), Long.getLong("start.wait", 4000));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        Screens.png(shown, png);
        System.out.println("Activity: " + shown.getClass().getName());
        for (String text : Screens.texts(shown)) {
            System.out.println("  " + text);
        }
        // The dialog is looked up again for its texts rather than kept from this check.
        if (Screens.dialog() != null) {
            System.out.println("Dialog over it:");
            for (String text : Screens.texts(Screens.dialog().getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
