/*
 * Shows a settings list of reminder, notification period and auto app update rows, rebuilt from
 * stored preferences on every resume. Tapping any row calls showPeriodDialog, which acts only on
 * the period row: it opens a single-choice dialog of five period labels, with the stored label
 * checked. selectPeriod records a choice into selectedPeriod, and saveSettings serializes that
 * choice under the NotifyDay key, reschedules the reminder when reminders are on, and refreshes
 * the list. onCreate also sets up the toolbar and tints the status bar.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import app.listeners.BaseActivity;
import app.listeners.SettingDialogClickListener;
import app.listeners.SettingItemClickListener;
import app.listeners.SettingNoopClickListener;
import app.adapter.SettingsAdapter;
import core.helper.ads.util.NativeAdBinder;
import app.model.PeriodOption;
import app.model.SettingItem;
import app.model.SettingKey;
import app.storage.ActivityHolder;
import app.storage.ReminderScheduler;
import b.b.c.g;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.R;

import java.util.ArrayList;
import java.util.List;

public class PP2_Setting extends BaseActivity {
    public static final int INITIAL_POSITION = 0;
    public PP2_AppController appController3;
    /**
     * Empty until showPeriodDialog fills it, so calling selectPeriod before the first dialog
     * throws IndexOutOfBoundsException.
     */
    public List<PeriodOption> periodOptions = new ArrayList();
    public List<SettingItem> settingItems;
    public ListView settingsList;
    public ActivityHolder statusBarHelper;
    /**
     * Starts as a blank PeriodOption, and that blank value is what saveSettings stores if no
     * selectPeriod came first.
     */
    public PeriodOption selectedPeriod = new PeriodOption();
    public SettingsAdapter settingsAdapter;
    public ReminderScheduler reminderScheduler;

    /**
     * Called from onResume and after saving, so the rows show the current stored values; each call
     * replaces settingItems and the adapter.
     */
    public void loadSettingItems() {
        this.settingsList = (ListView) findViewById(R.id.lvSettings);
        ArrayList<SettingItem> arrayList = new ArrayList<>();
        SettingItem settingItem = new SettingItem();
        settingItem.key = SettingKey.Reminder;
        // The icon is a drawable resource id kept as decimal text, chosen by whether reminders are
        // on.
        settingItem.icon = String.valueOf(this.appController.isReminderEnabled() ? R.drawable.ic_notifications_on : R.drawable.ic_notifications_off);
        settingItem.title = getResources().getString(R.string.tvNotifications);
        String subtitle = this.appController.isReminderEnabled() ? getResources().getString(R.string.on) : getResources().getString(R.string.off);
        settingItem.subtitle = subtitle;
        settingItem.toggle = true;
        arrayList.add(settingItem);
        SettingItem settingItem2 = new SettingItem();
        settingItem2.key = SettingKey.NotifyDay;
        settingItem2.icon = String.valueOf(R.drawable.ic_set_alarm_period);
        settingItem2.title = getResources().getString(R.string.notifyPeriod);
        // With no stored period the row reads daily, matching the dialog's default check at index
        // 0.
        if (this.appController.getNotifyDaySetting() == null) {
            subtitle = getResources().getString(R.string.daily);
        } else {
            subtitle = this.appController.getNotifyDaySetting().label;
        }
        settingItem2.subtitle = subtitle;
        settingItem2.toggle = false;
        arrayList.add(settingItem2);

        SettingItem settingItem3 = new SettingItem();
        settingItem3.key = SettingKey.AutoAppUpdate;
        settingItem3.icon = String.valueOf(R.drawable.ic_settings_update_app);
        settingItem3.title = getResources().getString(R.string.setting_update_apps);
        // As on the main screen, a missing AutoAppUpdate key counts as on.
        settingItem3.subtitle = getResources().getString(PP2_AppController.prefs.getBoolean(SettingKey.AutoAppUpdate.name(), true)
                ? R.string.setting_update_apps_subtitle_on : R.string.setting_update_apps_subtitle_off);
        settingItem3.toggle = true;
        arrayList.add(settingItem3);
        this.settingItems = arrayList;
        this.settingsAdapter = new SettingsAdapter(getApplicationContext(), 0, this.settingItems);
        this.settingsList.setAdapter(this.settingsAdapter);
        // Every row passes its position to showPeriodDialog; only the NotifyDay row, position 1
        // here, opens a dialog.
        this.settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                PP2_Setting.this.showPeriodDialog(i);
            }
        });
    }

    public void saveSettings() {
        // Store the chosen period as serialized text under the NotifyDay key
        PP2_AppController.editor.putString(SettingKey.NotifyDay.toString(), this.appController3.jsonHelper.toJson(this.selectedPeriod));
        // commit writes synchronously, so the stored period is in place before the reminder is
        // rescheduled and the list is rebuilt.
        PP2_AppController.editor.commit();
        // With reminders off nothing is scheduled, though the new period is still saved.
        if (this.appController3.isReminderEnabled()) {
            this.reminderScheduler.scheduleReminder();
        }
        loadSettingItems();
    }

    public void selectPeriod(int i) {
        // i indexes the list built by the last showPeriodDialog, so it must lie between 0 and 4.
        this.selectedPeriod = this.periodOptions.get(i);
    }

    public void showPeriodDialog(int position) {
        // position indexes settingItems as loadSettingItems last built it, so the position and the
        // list must come from the same rebuild.
        if (this.settingItems.get(position).key.equals(SettingKey.NotifyDay)) {
            ArrayList<PeriodOption> arrayList = new ArrayList<>();
            PeriodOption periodOption = new PeriodOption();
            periodOption.label = getString(R.string.daily);
            arrayList.add(periodOption);
            PeriodOption periodOption2 = new PeriodOption();
            periodOption2.label = getString(R.string.twoDay);
            arrayList.add(periodOption2);
            PeriodOption periodOption3 = new PeriodOption();
            periodOption3.label = getString(R.string.fiveDay);
            arrayList.add(periodOption3);
            PeriodOption periodOption4 = new PeriodOption();
            periodOption4.label = getString(R.string.fifteenDay);
            arrayList.add(periodOption4);
            PeriodOption periodOption5 = new PeriodOption();
            periodOption5.label = getString(R.string.monthly);
            arrayList.add(periodOption5);
            // Rebuilt on every dialog, so selectPeriod indexes the same five labels that were
            // shown.
            this.periodOptions = arrayList;
            g.a_2 builder = new g.a_2(this, R.style.DialogTheme);
            View dialogView = getLayoutInflater().inflate(R.layout.pp2_alertnotii, null);
            builder.a.m = dialogView;
            AlertController.b_2 params = builder.a;
            params.d = getString(R.string.tvNotifyDayChoose);
            // ArrayAdapter renders each PeriodOption with its toString().
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, this.periodOptions);
            ListView listView = (ListView) dialogView.findViewById(R.id.listRingtone);
            listView.setAdapter(arrayAdapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new SettingItemClickListener(this));
            // Labels are compared as text. With no stored period, or a stored label that matches
            // none, index 0 stays checked; if the stored label equals the fiveDay text, index 2 is
            // checked.
            int checked = INITIAL_POSITION;
            for (int index = 0; index < this.periodOptions.size(); index++) {
                if (this.appController3.getNotifyDaySetting() == null) {
                    checked = 0;
                } else if (this.periodOptions.get(index).label.equals(this.appController3.getNotifyDaySetting().label)) {
                    checked = index;
                }
            }
            listView.setItemChecked(checked, true);
            params.f = getString(R.string.ok);
            params.g = new SettingDialogClickListener(this);
            params.h = getString(R.string.cancel);
            params.i = new SettingNoopClickListener(this);
            builder.a().show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pp2_setting);
        new NativeAdBinder(this, (RelativeLayout) findViewById(R.id.adMobView11)).load();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_settings);
        s().x(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        t().m(true);
        this.statusBarHelper = new ActivityHolder(this);
        Window window = getWindow();
        // The color resource is read as a string and parsed, so it must resolve to text that
        // Color.parseColor accepts, or parseColor throws IllegalArgumentException.
        int parseColor = Color.parseColor(this.statusBarHelper.activity.getString(R.color.colorPrimaryDark));
        // The flag is cleared only when both the parsed color and the current navigation bar color
        // are white.
        if (parseColor != Color.WHITE || window.getNavigationBarColor() != Color.WHITE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The status bar takes the parsed color in either branch.
        window.setStatusBarColor(parseColor);
        // These are set before onResume first builds the list, so they exist by the time a row or
        // a dialog button can be tapped.
        this.appController3 = PP2_AppController.getInstance();
        this.reminderScheduler = new ReminderScheduler(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than home are reported as handled without any action.
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        finish();
        // Called right after finish, so the screen closes with the pull-in and push-out
        // animations.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, each time the screen returns to the front.
        loadSettingItems();
        super.onResume();
    }
}
