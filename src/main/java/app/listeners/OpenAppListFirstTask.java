/*
 * Runnable for PP2_Main that dismisses its progress dialog, records selection 1 on appController2,
 * and then hands an intent for PP2_AppList to the activity's adHelper to launch.
 */
package app.listeners;

import android.content.Intent;

import com.solvefen.phoneupdatef2.Activity.PP2_AppList;
import com.solvefen.phoneupdatef2.Activity.PP2_Main;

public class OpenAppListFirstTask implements Runnable {
    public final PP2_Main activity;

    public OpenAppListFirstTask(PP2_Main activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.progressDialog.dismiss();
        this.activity.appController2.setSelectedActivity(1);
        Intent intent = new Intent(this.activity, PP2_AppList.class);
        activity.adHelper.launch(intent);
    }
}
