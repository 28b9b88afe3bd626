/*
 * Dialog button listener that calls saveSettings on the PP2_Setting activity it was built with,
 * whatever button index it receives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solvefen.phoneupdatef2.Activity.PP2_Setting;

public class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final PP2_Setting settingsActivity;

    public SettingDialogClickListener(PP2_Setting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        settingsActivity.saveSettings();
    }
}
