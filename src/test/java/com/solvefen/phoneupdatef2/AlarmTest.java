/*
 * Follows the reminder from boot to notification. A stored time of 21:05 must yield the next alarm
 * at 21:05, firing that alarm must start UpdateService, and running the service must post the
 * reminder and stop itself.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import app.model.SettingKey;
import c.updater.core.service.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    @Test
    public void bootSchedulesTheAlarmWhichStartsTheServiceThatPostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored time is in place before the boot broadcast is
        // handled.
        PP2_AppController.editor.putInt(SettingKey.Hour.toString(), 21).putInt(SettingKey.Min.toString(), 5).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, time.get(Calendar.MINUTE));

        // Sending the alarm's pending intent plays the part of the alarm going off.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());

        // buildService drives create and onStartCommand with startId 1, the latest start, so
        // stopSelf(startId) takes effect.
        UpdateService service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(UpdateService.NOTIFICATION_ID);
        // The title is the reminder_title string.
        assertEquals("Time to check for updates", shadowOf(reminder).getContentTitle());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
