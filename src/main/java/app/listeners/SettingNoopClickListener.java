package app.listeners;

import android.content.DialogInterface;

import com.solvefen.phoneupdatef2.Activity.PP2_Setting;

public class SettingNoopClickListener implements DialogInterface.OnClickListener {
    /**
     * Reads PP2_Setting.INITIAL_POSITION and discards it, so the click changes no state.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedIndex = PP2_Setting.INITIAL_POSITION;
    }

    public SettingNoopClickListener(PP2_Setting settingsActivity) {
    }
}
