/*
 * Checks the splash screen's load and timing. It reads the ad settings from a row in the adview
 * table into AdConfig, posts a request ending with the app's package id to a local server, and
 * starts the start screen after a delay. The timing asserts place that delay between 2.9 and 3.1
 * seconds of main-looper time. Pressing back before then finishes the splash without starting
 * anything.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.solvefen.phoneupdatef2.Activity.PP2_Splash;
import com.solvefen.phoneupdatef2.Activity.PP2_Start;

import core.helper.ads.util.AdConfig;
import core.helper.ads.util.AdDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void loadsTheStoredAdRowSendsItsRequestAndOpensStart() throws Exception {
        ContentValues row = new ContentValues();
        row.put("nativeAdPlacementId", "placement-7");
        row.put("param13", "thirteen");
        // The row is written straight into the helper's database before the splash opens, so
        // creating the splash reads these values.
        new AdDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("adview", null, row);
        try (LocalServer server = new LocalServer("{}")) {
            PP2_Splash splash = Robolectric.buildActivity(PP2_Splash.class).setup().get();
            assertEquals("placement-7", AdConfig.nativeAdPlacementId);
            assertEquals("thirteen", AdConfig.param13);
            String request = server.firstRequest();
            // Only the method and the end of the line are checked: a POST whose target ends with
            // the package id.
            assertTrue(request.startsWith("POST ") && request.endsWith("com.solvefen.phoneupdatef2 HTTP/1.1"));

            // At 2.9 s nothing has started; 0.2 s later, 3.1 s in total, the start screen has been
            // launched and the splash is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(PP2_Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void backClosesTheSplashAndNothingOpens() {
        PP2_Splash splash = Robolectric.buildActivity(PP2_Splash.class).setup().get();
        splash.onBackPressed();
        // Five seconds is past the launch delay, so a start screen would show up here had back not
        // stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
