/*
 * Runnable for PP2_Main that dismisses its progress dialog and hands an intent for
 * PP2_VersionCheck to the activity's adHelper; unlike the app list tasks, it records no selection.
 */
package app.listeners;

import android.content.Intent;

import com.solvefen.phoneupdatef2.Activity.PP2_Main;
import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;

public class OpenVersionCheckTask implements Runnable {
    public final PP2_Main activity;

    public OpenVersionCheckTask(PP2_Main activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.progressDialog.dismiss();
        Intent intent = new Intent(this.activity, PP2_VersionCheck.class);
        activity.adHelper.launch(intent);
    }
}
