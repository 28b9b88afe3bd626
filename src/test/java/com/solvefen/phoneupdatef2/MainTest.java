/*
 * Drives the main screen under Robolectric by clicking each of its buttons and the settings menu
 * item, then checking which screen or system action the click started. Started intents are read
 * from the activity's shadow. The progress dialog and the delayed launches run on the main looper,
 * so the tests advance that looper's clock instead of sleeping. The connectivity manager's shadow
 * is switched between the default network and none to reach the no-network dialog and the skipped
 * version check. A local server answers the store-page fetch that opening the screen starts when
 * auto update is on.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.solvefen.phoneupdatef2.Activity.PP2_AppList;
import com.solvefen.phoneupdatef2.Activity.PP2_Main;
import com.solvefen.phoneupdatef2.Activity.PP2_Setting;
import com.solvefen.phoneupdatef2.Activity.PP2_Splash;
import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import app.model.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The tests switch this manager's active network through its shadow to reach the screen's
     * no-network paths.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Holds the default active network, saved when the test instance is built, so a test that
     * cleared it can put it back.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    /**
     * Pops the next intent the activity started and returns the class it targets; each call
     * consumes one intent, so the asserts must follow the starts in order.
     */
    private static String opened(PP2_Main main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsStoreTheirSelectionAndOpenTheirScreens() {
        PP2_Main main = Robolectric.buildActivity(PP2_Main.class).setup().get();
        // The five buttons must have a height and fit on a phone-sized window before they are
        // clicked.
        StartTest.fitOnAPhone(main.getWindow().getDecorView(), R.id.phone, R.id.system, R.id.uninstall, R.id.phoneupdate, R.id.scanapp);
        int[] buttons = {R.id.phone, R.id.system, R.id.uninstall};
        // The three list buttons store 1, 2 and 3 as the selected activity, in array order: index
        // i gives i + 1, so phone is 1 and uninstall is 3.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertTrue(main.progressDialog.isShowing());
            // The progress dialog stays up while the looper is held and is gone once one second of
            // looper time passes, by which point the app list has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(main.progressDialog.isShowing());
            assertEquals(i + 1, main.appController2.getSelectedActivity());
            assertEquals(PP2_AppList.class.getName(), opened(main));
        }

        main.findViewById(R.id.scanapp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PP2_VersionCheck.class.getName(), opened(main));
        // With no active network, the scan button starts nothing, so the next started intent is
        // null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.scanapp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.phoneupdate).performClick();
        // The phone-update button opens the system's device-info settings by action rather than by
        // component, so the action string is what is compared.
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(PP2_Setting.class.getName(), opened(main));
    }

    @Test
    public void withoutNetworkTheDialogBlocksUntilTheNetworkIsBack() {
        // The network is cleared before the activity is built, so creating the screen already
        // shows the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PP2_Main main = Robolectric.buildActivity(PP2_Main.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog's exit button checks connectivity on each click; with none, it keeps the
        // dialog up and shows a toast.
        dialog.findViewById(R.id.exit).performClick();
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Restoring the saved network makes the same button dismiss the dialog, finish the screen
        // and start the splash again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertEquals(PP2_Splash.class.getName(), opened(main));
    }

    @Test
    public void openingRunsTheStoreCheckOnlyWithAutoUpdateOn() throws Exception {
        // Minimal store-page markup: the expected version 4.2.1 is the text of the inner span that
        // follows the Current Version marker.
        String listing = "<div>Current Version</div><span class=\"v\"><span>4.2.1</span></span>";
        try (LocalServer store = new LocalServer(listing)) {
            // A one-count latch is handed to the server before the screen opens, and nothing may
            // be logged under Ads until the test counts it down.
            store.held = new CountDownLatch(1);
            PP2_Main main = Robolectric.buildActivity(PP2_Main.class).setup().get();
            assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
            store.held.countDown();
            // Waits for the background fetch to finish, then idles the main looper so the result's
            // handler runs and logs the version.
            main.fetchTask.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The request line carries the store page's full address with the app's package id.
            assertEquals("GET http://play.google.com/store/apps/details?id=com.solvefen.phoneupdatef2 HTTP/1.1", store.requests.get(0));
            assertEquals("4.2.1", ShadowLog.getLogsForTag("Ads").get(0).msg);

            // With auto update stored off, a second main screen sends no request and logs nothing,
            // so both counts stay at one.
            PP2_AppController.editor.putBoolean(SettingKey.AutoAppUpdate.name(), false).commit();
            Robolectric.buildActivity(PP2_Main.class).setup();
            assertEquals(1, store.requests.size());
            assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        }
    }
}
