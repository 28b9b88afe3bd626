/*
 * Marks the reminder as on in the shared preferences, then sets an alarm for PP2_AlarmReceiver at
 * the stored hour and minute.
 */
package app.storage;

import android.content.Context;
import android.util.Log;

import lib.alarm.AlarmScheduler;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.Service.PP2_AlarmReceiver;

import app.model.SettingKey;

public class ReminderScheduler {
    public Context context;
    public PP2_AppController controller;

    public ReminderScheduler(Context context) {
        this.context = context;
        this.controller = PP2_AppController.getInstance();
    }

    public void scheduleReminder() {
        // ReminderStatus is committed before the alarm is set, so it already reads true while the
        // alarm is being scheduled.
        PP2_AppController.editor.putBoolean(SettingKey.ReminderStatus.toString(), true);
        PP2_AppController.editor.commit();
        Log.d("UpdateApp", "Period : "+controller.getPeriod());
        // With nothing stored, hour 12 and minute 30 are used, so the alarm is set for 12:30.
        int hour = PP2_AppController.prefs.getInt(SettingKey.Hour.toString(), 12);
        int minute = PP2_AppController.prefs.getInt(SettingKey.Min.toString(), 30);
        controller.getPeriod();
        AlarmScheduler.scheduleAlarm(context, PP2_AlarmReceiver.class, hour, minute);

    }
}
