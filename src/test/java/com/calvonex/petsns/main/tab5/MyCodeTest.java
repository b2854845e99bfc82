/*
 * Follows the mine tab's scanner entry to MyCodeActivity and checks that the code screen shows the
 * user's app_id, that a file named from that app_id was stored, and that saving reports success.
 * Camera and storage permissions are granted first, so no system prompt stands between the taps.
 */
package com.calvonex.petsns.main.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.myCode.MyCodeActivity;
import com.calvonex.petsns.widget.scan.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.store.Store;

/** The user's QR code, reached from the mine tab's scanner, and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void scannerLeadsToTheUsersCodeWhichIsSavedToTheAlbum() throws Exception {
        Activity main = Screens.mainScreen("13960000701", "http://localhost/files/a.png");
        // appId is read from the stored row so that both the ID text and the stored file name, "0"
        // followed by it and ".png", can be built from it.
        String appId = Store.str(Screens.user("13960000701"), "app_id");
        // The user allows the camera and storage when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Persons.tab(main, 3);
        Screens.tap(main, R.id.ll_scan);
        Activity scanner = Screens.follow(main, 1000);
        assertEquals(CaptureActivity.class, scanner.getClass());

        Screens.tap(scanner, R.id.ll_my_code);
        // The capture screen's ll_my_code opens the code screen.
        Activity code = Screens.follow(scanner, 2000);
        assertEquals(MyCodeActivity.class, code.getClass());
        assertTrue(Screens.texts(code).containsAll(List.of("我的二维码", "Coco", "ID: " + appId)));
        assertNotNull(backend.controller.FilesController.stored("0" + appId + ".png"));

        Screens.tap(code, R.id.ll_save);
        // Screens.run(2500) lets the save finish before the latest toast is read.
        Screens.run(2500);
        assertEquals("成功保存到本地相册", ShadowToast.getTextOfLatestToast());
    }
}
