/*
 * Renders SettingItem rows into pp2_setrow views and turns the switch on toggle rows into live
 * setting changes. Each position is its own view type, so ListView only hands back a recycled view
 * for the position it was built for, and all binding happens once, at inflation. The Reminder
 * switch shows controller.isReminderEnabled. Changing it either schedules through
 * ReminderScheduler or cancels the PP2_AlarmReceiver alarm and stores ReminderStatus as false. The
 * AutoAppUpdate switch reads and writes the AutoAppUpdate boolean in the shared PP2_AppController
 * prefs, which default to true.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import lib.alarm.AlarmScheduler;
import app.storage.ReminderScheduler;
import app.model.SettingItem;
import app.model.SettingKey;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.R;
import com.solvefen.phoneupdatef2.Service.PP2_AlarmReceiver;

import java.util.List;

public class SettingsAdapter extends ArrayAdapter<SettingItem> {

    public final Context context;
    public final List<SettingItem> settings;
    public final PP2_AppController controller = PP2_AppController.getInstance();
    /**
     * Replaced by a new scheduler whenever a row with a non-null item is inflated; the switch
     * listeners read this field when they fire, so they use the latest one.
     */
    public ReminderScheduler reminderScheduler;

    public SettingsAdapter(Context context, int resource, List<SettingItem> objects) {
        super(context, resource, objects);

        this.settings = objects;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Menü öğesi için benzersiz bir tür döndürüyoruz
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Menü öğelerinin sayısını döndürüyoruz
        return getCount();
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // Everything below is inside this branch; a recycled view is returned untouched.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.pp2_setrow, null);

            // here we set the text from setting items to respective views
            final SettingItem setting = this.settings.get(position);

            if (setting != null) {
                TextView tt1 = v.findViewById(R.id.tvRowTitle);
                TextView tt2 = v.findViewById(R.id.tvRowSubTitle);
                ImageView tt3 = v.findViewById(R.id.ivRowImage);
                Switch tt4 = v.findViewById(R.id.swBtn);
                this.reminderScheduler = new ReminderScheduler(this.context);

                if (setting.toggle) {
                    tt4.setVisibility(View.VISIBLE);
                    if (setting.key.equals(SettingKey.Reminder)) {
                        // The initial state is set before the listener is attached below, so
                        // showing the row never reschedules or cancels the alarm.
                        tt4.setChecked(controller.isReminderEnabled());
                    }

                    if (setting.key.equals(SettingKey.AutoAppUpdate)) {
                        // An absent key reads as true, so auto update starts on.
                        tt4.setChecked(PP2_AppController.prefs.getBoolean(SettingKey.AutoAppUpdate.name(), true));

                        tt2.setText(context.getResources().getString(setting.key.equals(SettingKey.AutoAppUpdate) ?
                                R.string.setting_update_apps_subtitle_on :
                                R.string.setting_update_apps_subtitle_off));
                    }

                } else {
                    tt4.setVisibility(View.GONE);
                }

                tt1.setText(setting.title);
                // Set after the toggle block, so on first display this subtitle replaces any text
                // set above; the on and off texts appear only after the switch changes.
                tt2.setText(setting.subtitle);
                // setting.icon must hold a resource id as decimal text; any other text throws
                // NumberFormatException.
                tt3.setImageResource(Integer.parseInt(setting.icon));

                tt4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (setting.key.equals(SettingKey.Reminder)) {
                            if (isChecked) {
                                tt3.setImageResource(R.drawable.ic_notifications_on);
                                tt2.setText(context.getResources().getString(R.string.on));
                                // scheduleReminder itself stores ReminderStatus as true and
                                // commits before setting the alarm.
                                reminderScheduler.scheduleReminder();
                            } else {
                                tt3.setImageResource(R.drawable.ic_notifications_off);
                                tt2.setText(context.getResources().getString(R.string.off));
                                // Cancels with the same receiver class that scheduleReminder
                                // passes when it schedules.
                                AlarmScheduler.cancelAlarm(reminderScheduler.context, PP2_AlarmReceiver.class);
                                PP2_AppController.editor.putBoolean(SettingKey.ReminderStatus.toString(), false);
                                // commit writes to storage synchronously before returning.
                                PP2_AppController.editor.commit();
                            }
                        }

                        if (setting.key.equals(SettingKey.AutoAppUpdate)) {
                            Resources resources = context.getResources();
                            if (isChecked) {
                                tt2.setText(resources.getString(R.string.setting_update_apps_subtitle_on));
                                PP2_AppController.editor.putBoolean(SettingKey.AutoAppUpdate.name(), true);
                            } else {
                                tt2.setText(resources.getString(R.string.setting_update_apps_subtitle_off));
                                PP2_AppController.editor.putBoolean(SettingKey.AutoAppUpdate.name(), false);
                            }
                            // One commit covers whichever value either branch put.
                            PP2_AppController.editor.commit();
                        }

                    }
                });
            }
        }
        return v;
    }

}
