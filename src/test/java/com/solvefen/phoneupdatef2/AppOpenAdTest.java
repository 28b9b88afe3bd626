/*
 * Checks that PP2_AppOpenManager keeps an app-open ad ready. An ad is loaded after a first screen
 * goes to the background, and the next screen's start leaves a different ad in its place. The
 * dismissal callback reloads even when its screen is gone.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.Utils.PP2_AppOpenManager;

import c.updater.core.ads.AppOpenAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void firstForegroundLoadsTheNextShowsAndItLoadsAgain() {
        PP2_AppOpenManager manager = PP2_AppController.getInstance().appOpenManager;
        Robolectric.buildActivity(PP2_VersionCheck.class).setup().pause().stop();
        Object first = manager.appOpenAd;
        assertNotNull(first);

        // Afterwards the test expects no ad marked as showing and a different ad object held.
        Robolectric.buildActivity(PP2_VersionCheck.class).setup();
        assertFalse(PP2_AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void anAdDismissedAfterItsScreenIsGoneLoadsTheNext() {
        PP2_AppOpenManager manager = PP2_AppController.getInstance().appOpenManager;
        Robolectric.buildActivity(PP2_VersionCheck.class).setup().pause().stop().destroy();
        // a() clears the ad, resets isShowingAd and calls loadAd.
        new AppOpenAdCallback(manager).a();
        assertNotNull(manager.appOpenAd);
    }
}
