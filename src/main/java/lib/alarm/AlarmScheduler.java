/*
 * Schedules and cancels a daily repeating alarm. Both go through the same pending intent, so
 * cancel matches what schedule set.
 */
package lib.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * The daily reminder alarm: it broadcasts to the given receiver class.
 */
public class AlarmScheduler {
    /**
     * Repeats every day from the next hour:minute to come.
     */
    public static void scheduleAlarm(Context context, Class<?> receiver, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // A time at or before now moves to tomorrow. At 22:00, a request for 21:00 fires at 21:00
        // the next day, while a request for 23:00 fires today.
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_YEAR, 1);
        }
        // RTC_WAKEUP wakes the device. Scheduling again with an equal pending intent replaces the
        // earlier alarm.
        context.getSystemService(AlarmManager.class).setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, broadcast(context, receiver));
    }

    public static void cancelAlarm(Context context, Class<?> receiver) {
        context.getSystemService(AlarmManager.class).cancel(broadcast(context, receiver));
    }

    private static PendingIntent broadcast(Context context, Class<?> receiver) {
        // Request code 0 and an intent naming only the receiver class make every call produce a
        // matching pending intent.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
