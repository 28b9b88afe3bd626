/*
 * Dialog button listener that forwards the clicked dialog to onDialogClick on its
 * PP2_VersionCheck; the button index is dropped, so every button acts the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;

public class VersionCheckDialogListener implements DialogInterface.OnClickListener {
    public final PP2_VersionCheck versionCheck;

    public VersionCheckDialogListener(PP2_VersionCheck versionCheck) {
        this.versionCheck = versionCheck;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.versionCheck.onDialogClick(dialogInterface);
    }
}
