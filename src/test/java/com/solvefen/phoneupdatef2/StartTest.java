/*
 * Tests the start screen's buttons and its exit dialog, and holds fitOnAPhone, which MainTest also
 * uses to check layouts. Each test gets a fresh start activity from the field initializer and
 * reads launched intents from its shadow in the order they were started. The rate button is
 * clicked twice to cover both of its targets. The first click runs with activity checking off, and
 * the second with checking on and only a browser handling the web address. The exit dialog is a
 * static on the main screen class, so the test reaches it there after pressing back.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.solvefen.phoneupdatef2.Activity.PP2_Main;
import com.solvefen.phoneupdatef2.Activity.PP2_Start;

import app.listeners.WebPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Built fresh for each test, since JUnit makes a new instance per test method.
     */
    private final PP2_Start start = Robolectric.buildActivity(PP2_Start.class).setup().get();
    private final ShadowActivity shadow = shadowOf(start);

    /** Lays the window out at a phone's 720 x 1280 px and checks that each control has a height and lies inside it. */
    static void fitOnAPhone(View window, int... controls) {
        // Exact specs force the 720 x 1280 size whatever the layout asks for, and layout then
        // places every child so heights and positions are real.
        window.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        for (int id : controls) {
            View control = window.findViewById(id);
            // at[1] is the control's top in window pixels, and top plus height must not pass 1280;
            // a control at y 1200 that is 100 tall ends at 1300 and fails.
            control.getLocationInWindow(at);
            assertTrue(control.getHeight() > 0 && at[1] + control.getHeight() <= 1280);
        }
    }

    @Test
    public void startSharesRatesAndShowsThePolicy() throws Exception {
        fitOnAPhone(start.getWindow().getDecorView(), R.id.start22, R.id.share, R.id.rate, R.id.privacy);
        start.findViewById(R.id.start22).performClick();
        // Start opens the main screen after a delay between 1.4 and 1.6 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(PP2_Main.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        start.findViewById(R.id.share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and its text must contain the
        // app's store page address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.solvefen.phoneupdatef2"));

        start.findViewById(R.id.rate).performClick();
        // With activity checking off, the market address is started as is.
        assertEquals(Uri.parse("market://details?id=com.solvefen.phoneupdatef2"), shadow.getNextStartedActivity().getData());
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.solvefen.phoneupdatef2");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers only a browser for the web address; with checking on, the market address has
        // no handler, and the screen must start the web address instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.rate).performClick();
        assertEquals(web, shadow.getNextStartedActivity().getData());
        // Checking is turned off again so later starts in this test are not rejected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        start.findViewById(R.id.privacy).performClick();
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(WebPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // Builds the policy page from the very intent the button started, so whatever that intent
        // carries reaches the page.
        WebPolicyActivity page = Robolectric.buildActivity(WebPolicyActivity.class, policy).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf(page.mWebView).getLastLoadedUrl());
        // Opening and closing the asset shows that the page the web view loads is bundled; a
        // missing file would throw.
        page.getAssets().open("privacy.html").close();
    }

    @Test
    public void backShowsTheExitDialogWithItsAdNoStaysAndYesCloses() {
        // The looper is idled so anything back posted has run before the dialog is checked.
        start.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PP2_Main.adDialog.isShowing());
        ViewGroup adSlot = PP2_Main.adDialog.findViewById(R.id.fl_adplaceholder);
        // The ad slot and the ad choices container each hold exactly one view once the dialog
        // shows.
        assertEquals(1, adSlot.getChildCount());
        assertEquals(1, ((ViewGroup) PP2_Main.adDialog.findViewById(R.id.ad_choices_container)).getChildCount());
        fitOnAPhone(PP2_Main.adDialog.getWindow().getDecorView(), R.id.noo, R.id.yesss);

        // No dismisses the dialog and keeps the start screen open; Yes, after a second back,
        // dismisses it and finishes the screen.
        PP2_Main.adDialog.findViewById(R.id.noo).performClick();
        assertFalse(PP2_Main.adDialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        PP2_Main.adDialog.findViewById(R.id.yesss).performClick();
        assertFalse(PP2_Main.adDialog.isShowing());
        assertTrue(start.isFinishing());
    }
}
