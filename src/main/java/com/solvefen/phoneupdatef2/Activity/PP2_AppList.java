/*
 * Builds the list of installed apps each time the screen resumes, filtered by the selection stored
 * in appController. It hands the list to AppListAdapter with this activity as the row-button
 * listener. A row button calls onAppAction, which reads the selection again to choose between
 * uninstalling the app and opening its store page.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import app.adapter.AppListAdapter;
import app.listeners.BaseActivity;
import app.model.AppInfo;

import com.solvefen.phoneupdatef2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed apps: the system apps for selection 2, the user's own apps otherwise. The row button
 * uninstalls the app for selection 3 and opens its store page for the others.
 */
public class PP2_AppList extends BaseActivity implements AppListAdapter.AppActionListener {
    public ListView appList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pp2_app_list);
        this.appList = (ListView) findViewById(R.id.lvApps);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so an app uninstalled meanwhile leaves the list.
        boolean system = this.appController.getSelectedActivity() == 2;
        PackageManager packageManager = getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Keeps a package only when its system flag matches the selection. With selection 2, a
            // FLAG_SYSTEM app gives true != true, which is false, so it stays; an app with flags 0
            // gives false != true and is skipped. Packages without application info are skipped
            // too.
            if (applicationInfo == null || ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) != system) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.name = applicationInfo.loadLabel(packageManager).toString();
            app.packageName = packageInfo.packageName;
            app.sourceDir = applicationInfo.sourceDir;
            app.version = packageInfo.versionName;
            app.installedDate = packageInfo.firstInstallTime;
            app.updateDate = packageInfo.lastUpdateTime;
            // 1 marks system rows and 0 marks user rows.
            app.type = system ? 1 : 0;
            app.icon = applicationInfo.loadIcon(packageManager);
            apps.add(app);
        }
        AppListAdapter adapter = new AppListAdapter(this, 0, apps);
        // Row buttons report through this listener to onAppAction.
        adapter.listener = this;
        this.appList.setAdapter(adapter);
    }

    @Override
    public void onAppAction(AppInfo app) {
        if (this.appController.getSelectedActivity() == 3) {
            uninstallPackage(app.packageName);
            return;
        }
        try {
            // If no app handles the market scheme, the web store page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.packageName)));
        }
    }
}
