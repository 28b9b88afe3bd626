/*
 * Runs once per start: makes sure the reminder channel exists, posts one notification whose tap
 * opens PP2_Splash, and stops itself. Because the notification id is fixed, a new reminder
 * replaces an earlier one still shown instead of stacking beside it.
 */
package c.updater.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solvefen.phoneupdatef2.Activity.PP2_Splash;
import com.solvefen.phoneupdatef2.R;

/**
 * Posts the update reminder notification, which opens the app, then stops itself.
 */
public class UpdateService extends Service {
    public static final String CHANNEL_ID = "reminder";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not change its importance, so this call can
        // run on every start. NotificationChannel needs API 26 or later.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.tvNotifications),
                NotificationManager.IMPORTANCE_DEFAULT));
        // Immutable with request code 0, so every reminder reuses the same pending intent to the
        // splash screen.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, PP2_Splash.class),
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_on)
                .setContentTitle(getString(R.string.reminder_title))
                .setContentText(getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
        // stopSelf with this startId stops the service only if no later start has arrived.
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
