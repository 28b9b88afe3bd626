/*
 * Handles broadcasts in two ways: on boot completed it schedules the alarm again for the stored
 * hour and minute, 12:30 by default, with this receiver as the target. Any other broadcast,
 * including the alarm itself, starts UpdateService through the application instance.
 */
package com.solvefen.phoneupdatef2.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import lib.alarm.AlarmScheduler;
import c.updater.core.service.UpdateService;
import app.model.SettingKey;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import java.util.Objects;

public class PP2_AlarmReceiver extends BroadcastReceiver {
    public PP2_AppController appController;
    public String tag=PP2_AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        appController = PP2_AppController.getInstance();
        if (intent.getAction() != null && context != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
                Log.d(tag, "onReceive: BOOT_COMPLETED_UPDATE_APP");
                // Fails fast if the application singleton is not yet set, since the static prefs
                // read next are assigned in its onCreate.
                Objects.requireNonNull(appController);
                int hour = PP2_AppController.prefs.getInt(SettingKey.Hour.toString(), 12);
                int min = PP2_AppController.prefs.getInt(SettingKey.Min.toString(), 30);
                int period = appController.getPeriod();
                AlarmScheduler.scheduleAlarm(context, PP2_AlarmReceiver.class, hour, min);
                return;
            }
        }
        Log.d(tag, "onReceive: ");
        Log.d("UpdateApp", "onReceive");
        // Reached for every broadcast that is not boot completed, and for any whose action or
        // context is null.
        appController.startService(new Intent(appController.getBaseContext(), UpdateService.class));
    }
}
