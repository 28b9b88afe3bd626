/*
 * Checks the version screen. Its text must contain the Android release the test runs on, and its
 * dialog must close on either button, with only the positive button also finishing the screen.
 * clickDialog clicks a button of the latest dialog and idles the main looper, so the click's work
 * has run before the asserts.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private static AlertDialog clickDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheAndroidVersionAndOnlyOkClosesTheScreen() {
        PP2_VersionCheck screen = Robolectric.buildActivity(PP2_VersionCheck.class).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.tvVersion)).getText().toString();
        // The shown text is passed as the message, so a failing run prints it.
        assertTrue(shown, shown.contains("Android " + Build.VERSION.RELEASE));

        assertFalse(clickDialog(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(screen.isFinishing());

        // A fresh screen is built because the first one's dialog is already dismissed.
        screen = Robolectric.buildActivity(PP2_VersionCheck.class).setup().get();
        assertFalse(clickDialog(AlertDialog.BUTTON_POSITIVE).isShowing());
        assertTrue(screen.isFinishing());
    }
}
