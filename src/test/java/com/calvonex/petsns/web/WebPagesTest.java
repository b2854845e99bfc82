/*
 * Checks that pages opened from the home tab load from Api.HOST_WEB on the stub backend, and which
 * web views get the page bridge. loaded() reads the URL the shadowed WebView last loaded, and
 * page() fetches the same path with java.net.URL to confirm the host really serves it.
 */
package com.calvonex.petsns.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.module.wander.util.PetConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Web pages opened from the home tab load from the stub backend's web host. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    /**
     * Reads the whole response for Api.HOST_WEB plus the path and decodes it as UTF-8. The
     * try-with-resources closes the stream even when reading throws.
     */
    private static String page(String path) throws Exception {
        try (InputStream in = new URL(Api.HOST_WEB + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String loaded(Activity web) {
        // Robolectric does not render web content, so the shadow's last loaded URL is what shows
        // where the screen navigated.
        return shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl();
    }

    @Test
    public void rulePageAndTilesLoadFromTheWebHost() throws Exception {
        Activity main = Screens.mainScreen("13920001101", "http://localhost/files/a.png");
        Screens.tap(main, R.id.iv_top_right);
        Activity rule = Screens.follow(main, 1000);
        assertEquals(MyH5Activity.class, rule.getClass());
        // The URL must carry a localhost port and end with the rule path; the failure message
        // shows the actual URL.
        assertTrue(loaded(rule), loaded(rule).contains("localhost:") && loaded(rule).endsWith("/activity/rule"));
        assertTrue(page("activity/rule").contains("<title>活动规则</title>"));

        // The first game tile opens a game page whose URL carries the initiating user's id as a
        // query parameter.
        Screens.tap(((ViewGroup) main.findViewById(R.id.ll_game)).getChildAt(0));
        Activity game = Screens.follow(main, 1000);
        assertTrue(loaded(game), loaded(game).contains("/game/dog-rescue?initiate_app_user_id="));
        assertTrue(page("game/dog-rescue").contains("<title>救助狗狗</title>"));

        // A link without an address loads nothing.
        Screens.launch(new Intent(main, MyH5Activity.class).putExtra("url", ""));
        assertEquals("url为空", ShadowToast.getTextOfLatestToast());
    }

    /** The app's own pages get the page bridge; a page of another site, such as a courier's, does not. */
    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() throws Exception {
        // One intent is reused for both launches: putExtra replaces the url extra, so the second
        // launch sees only the other site's address.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        Activity own = Screens.launch(web.putExtra("url", PetConstant.TYPE_XY_SMRE));
        // The bridge is looked up under the name android.
        assertNotNull(shadowOf((WebView) own.findViewById(R.id.mWebView)).getJavascriptInterface("android"));
        Activity other = Screens.launch(web.putExtra("url", "https://courier.example.org/track?no=SF100"));
        assertNull(shadowOf((WebView) other.findViewById(R.id.mWebView)).getJavascriptInterface("android"));
    }
}
