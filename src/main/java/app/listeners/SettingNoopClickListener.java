package app.listeners;

import android.content.DialogInterface;

import com.solvefen.phoneupdatef2.Activity.PP2_Setting;

public class SettingNoopClickListener implements DialogInterface.OnClickListener {
    /**
     * Changes no state: the dialog closes on its own.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    public SettingNoopClickListener(PP2_Setting settingsActivity) {
    }
}
