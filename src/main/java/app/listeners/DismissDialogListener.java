/*
 * Dialog button listener that dismisses the dialog on any click; the activity passed to its
 * constructor is not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    public DismissDialogListener(PP2_VersionCheck activity) {
    }
}
