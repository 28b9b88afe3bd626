/*
 * Exercises the settings screen's three rows by building each row view from the list adapter and
 * reading its switch and subtitle. Values are seeded through the shared preferences editor before
 * the activity is built, and read back with stored after each switch change. Row 0 toggles a daily
 * reminder alarm, checked through the alarm manager's shadow. Row 1 opens a period dialog whose OK
 * saves the picked period, and row 2 turns the update check on opening on or off. Pausing and
 * resuming the controller checks that the rows show the saved state again.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.solvefen.phoneupdatef2.Activity.PP2_Setting;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import app.model.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shadow of the application's alarm manager, where the reminder switch schedules and cancels
     * its alarm.
     */
    private final ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));

    /**
     * Builds a row through the adapter's getView with null as the view to reuse, so a row can be
     * read without a laid-out list.
     */
    private static View row(PP2_Setting settings, int position) {
        return settings.settingsList.getAdapter().getView(position, null, settings.settingsList);
    }

    private static String subtitle(PP2_Setting settings, int position) {
        return ((TextView) row(settings, position).findViewById(R.id.tvRowSubTitle)).getText().toString();
    }

    /**
     * Reads a stored flag with true as the default, so a missing key reads as on; the tests call
     * it only after a value has been written.
     */
    private static boolean stored(SettingKey key) {
        return PP2_AppController.prefs.getBoolean(key.toString(), true);
    }

    @Test
    public void remindersSwitchSchedulesAtTheStoredTimeOrCancels() {
        // Stores the reminder as off with the time 07:45, so the switch starts unchecked and
        // turning it on must schedule at that hour and minute.
        PP2_AppController.editor.putBoolean(SettingKey.ReminderStatus.toString(), false)
                .putInt(SettingKey.Hour.toString(), 7).putInt(SettingKey.Min.toString(), 45).commit();
        PP2_Setting settings = Robolectric.buildActivity(PP2_Setting.class).setup().get();
        Switch reminder = row(settings, 0).findViewById(R.id.swBtn);
        assertFalse(reminder.isChecked());

        reminder.setChecked(true);
        assertTrue(stored(SettingKey.ReminderStatus));
        // The alarm must fire at 7:45 local time and repeat once a day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, time.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Turning the switch off stores false and leaves no alarm scheduled.
        reminder.setChecked(false);
        assertFalse(stored(SettingKey.ReminderStatus));
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void periodDialogChecksTheSavedPeriodOkSavesTheChoiceCancelKeepsIt() {
        ActivityController<PP2_Setting> controller = Robolectric.buildActivity(PP2_Setting.class).setup();
        PP2_Setting settings = controller.get();
        // With no stored period, the subtitle reads Daily.
        assertEquals("Daily", subtitle(settings, 1));

        // Runs twice: first OK saves position 3, then Cancel after picking position 4 must keep
        // that saved choice.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            settings.settingsList.performItemClick(null, 1, 1);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ListView periods = dialog.findViewById(R.id.listRingtone);
            // The dialog checks the saved period: position 0 (Daily) on the first round, and 3
            // (Every 15 days) after OK saved it.
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? 0 : 3, periods.getCheckedItemPosition());
            periods.performItemClick(null, button == AlertDialog.BUTTON_POSITIVE ? 3 : 4, 0);
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Pause and resume make the screen refresh its rows, so the subtitle shows what is
            // saved, still Every 15 days after Cancel.
            controller.pause().resume();
            assertEquals("Every 15 days", subtitle(settings, 1));
        }
        // The controller's stored period, not only the row's text, must be the 15-day one.
        assertEquals("Every 15 days", PP2_AppController.getInstance().getNotifyDaySetting().label);
    }

    @Test
    public void autoUpdateSwitchStoresItsValueAndTheSubtitleFollows() {
        // Only auto update is stored off; row 0's switch still shows checked, while row 2 shows
        // the stored off value.
        PP2_AppController.editor.putBoolean(SettingKey.AutoAppUpdate.name(), false).commit();
        ActivityController<PP2_Setting> controller = Robolectric.buildActivity(PP2_Setting.class).setup();
        PP2_Setting settings = controller.get();
        assertTrue(((Switch) row(settings, 0).findViewById(R.id.swBtn)).isChecked());
        View row = row(settings, 2);
        assertFalse(((Switch) row.findViewById(R.id.swBtn)).isChecked());
        assertEquals("No update check when the app opens", subtitle(settings, 2));

        ((Switch) row.findViewById(R.id.swBtn)).setChecked(true);
        assertTrue(stored(SettingKey.AutoAppUpdate));
        // The subtitle on the same row view changes at once, without a refresh.
        assertEquals("Checks for updates when the app opens", ((TextView) row.findViewById(R.id.tvRowSubTitle)).getText());
        controller.pause().resume();
        assertEquals("Checks for updates when the app opens", subtitle(settings, 2));

        // The home button closes the settings screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
