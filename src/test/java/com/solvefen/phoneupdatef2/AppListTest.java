/*
 * Drives PP2_AppList through Robolectric against a shadow package manager holding two user apps
 * and one system app. Selection 1 lists the user apps with their details and opens the store page.
 * Selection 2 lists only system apps, and selection 3 turns the row button into an uninstall
 * request.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvefen.phoneupdatef2.Activity.PP2_AppList;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import app.model.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * Epoch milliseconds used as the install time of every test package.
     */
    private static final long NOON_14_NOV_2023 = 1699963200000L;

    @Before
    public void installApps() {
        install("org.notes", "Notes", 0);
        install("org.maps", "Maps", 0);
        install("android.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);
    }

    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The version is "1." plus the label length, so Notes gives 1.5 and Maps gives 1.4.
        info.versionName = "1." + label.length();
        info.firstInstallTime = NOON_14_NOV_2023;
        // 86400000 ms is one day, so each row's update date falls a day after its install date.
        info.lastUpdateTime = NOON_14_NOV_2023 + 86400000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives loadLabel a name without needing string resources.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static PP2_AppList open(int selection) {
        // Set before the activity is built because onResume reads the selection.
        PP2_AppController.getInstance().setSelectedActivity(selection);
        // setup runs create, start and resume, so the list is filled when it returns.
        return Robolectric.buildActivity(PP2_AppList.class).setup().get();
    }

    private static List<String> listed(PP2_AppList list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.appList.getAdapter().getCount(); i++) {
            names.add(((AppInfo) list.appList.getAdapter().getItem(i)).packageName);
        }
        return names;
    }

    private static View row(PP2_AppList list, String packageName) {
        Adapter adapter = list.appList.getAdapter();
        // A null convertView makes the adapter build a fresh row for the package's position.
        return adapter.getView(listed(list).indexOf(packageName), null, list.appList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void phoneListsTheUsersAppsWithTheirDetailsAndOpensTheStorePage() {
        PP2_AppList list = open(1);
        // Only these packages are checked, so other installed packages do not affect the result.
        assertTrue(listed(list).containsAll(List.of("org.notes", "org.maps")));
        assertFalse(listed(list).contains("android.dialer"));

        View row = row(list, "org.notes");
        assertEquals("Notes", text(row, R.id.tvRowTitle));
        assertEquals("1.5", text(row, R.id.tvRowVersion));
        assertEquals("org.notes", text(row, R.id.tvRowPackageName));
        // Dates read as day.month.year, with the update one day after the install.
        assertEquals("14.11.2023", text(row, R.id.tvRowInstallDate));
        assertEquals("15.11.2023", text(row, R.id.tvRowUpdateDate));
        assertNotNull(((ImageView) row.findViewById(R.id.ivRowIcon)).getDrawable());
        assertEquals("Check update", text(row, R.id.rowBtn));

        row.findViewById(R.id.rowBtn).performClick();
        // The click goes through onAppAction, and the market-scheme details address carries the
        // package name.
        assertEquals(Uri.parse("market://details?id=org.notes"), shadowOf(list).getNextStartedActivity().getData());
    }

    @Test
    public void systemListsOnlyTheSystemApps() {
        // Selection 2 keeps only packages with FLAG_SYSTEM.
        List<String> listed = listed(open(2));
        assertTrue(listed.contains("android.dialer"));
        assertFalse(listed.contains("org.notes"));
    }

    @Test
    public void uninstallAsksTheSystemToUninstallThatPackage() {
        PP2_AppList list = open(3);
        View row = row(list, "org.maps");
        assertEquals("Uninstall", text(row, R.id.rowBtn));
        row.findViewById(R.id.rowBtn).performClick();
        Intent uninstall = shadowOf(list).getNextStartedActivity();
        // The uninstall is handed to the system as ACTION_DELETE with a package-scheme address.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:org.maps"), uninstall.getData());
    }
}
