/*
 * Application subclass that in onCreate stores itself, the SharedPreferences file "MyPref" and one
 * shared editor in static fields that the rest of the app reads. The getters read settings from
 * those preferences with fixed defaults, and setSelectedActivity writes through the shared editor,
 * so none of them may run before onCreate has set the statics. onCreate also creates one
 * PP2_AppOpenManager and connects it both to activity callbacks and, through the adapter, to
 * process lifecycle events.
 */
package com.solvefen.phoneupdatef2.Common;

import android.app.Application;
import android.content.SharedPreferences;

import app.model.PeriodOption;
import app.model.SettingKey;
import b.o.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.solvefen.phoneupdatef2.R;
import com.solvefen.phoneupdatef2.Utils.PP2_AppOpenManager;
import com.solvefen.phoneupdatef2.Utils.PP2_AppOpenManager_LifecycleAdapter;

public class PP2_AppController extends Application {

    public static PP2_AppController instance;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;


    public static synchronized PP2_AppController getInstance() {
        return instance;
    }

    public Gson jsonHelper = new Gson();
    public PP2_AppOpenManager appOpenManager;

    public PeriodOption getNotifyDaySetting() {
        PeriodOption defaultSetting = new PeriodOption();
        defaultSetting.label = getString(R.string.daily);
        // When no NotifyDay entry is stored, the JSON of defaultSetting, labelled with the daily
        // string, is the fallback and is parsed back into a new PeriodOption.
        return jsonHelper.fromJson(
                PP2_AppController.prefs.getString(SettingKey.NotifyDay.toString(), jsonHelper.toJson(defaultSetting)),
                PeriodOption.class);
    }

    public int getPeriod(){
        return PP2_AppController.prefs.getInt(SettingKey.Period.toString(), 1440);
    }

    public boolean isReminderEnabled(){
        return PP2_AppController.prefs.getBoolean(SettingKey.ReminderStatus.toString(), true);
    }


    public int getSelectedActivity(){
        return PP2_AppController.prefs.getInt("SelectedActivity", 0);
    }

    public void setSelectedActivity(int selectedActivity){
        editor.putInt("SelectedActivity", selectedActivity);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PP2_AppController.prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        PP2_AppController.editor = PP2_AppController.prefs.edit();
        getPackageManager();
        // Registered for activity callbacks before the process lifecycle, so the started activity
        // is known when ON_START reaches onStart.
        this.appOpenManager = new PP2_AppOpenManager();
        registerActivityLifecycleCallbacks(this.appOpenManager);
        new ProcessLifecycleOwner(this, new PP2_AppOpenManager_LifecycleAdapter(this.appOpenManager));
    }
}
