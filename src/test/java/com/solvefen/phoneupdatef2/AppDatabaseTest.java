/*
 * Checks AppDatabase on a Robolectric database. It covers reading by update status in name order,
 * deletion limited to the status-1 rows of one package, clearing, and the upgrade from schema
 * version 3 whether or not the old table already has the status column.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.model.AppInfo;
import app.storage.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final AppDatabase db = new AppDatabase(RuntimeEnvironment.getApplication());

    /**
     * Fixed dates of 1000 and 2000 let names() show that both values round-trip.
     */
    private void insert(String name, String packageName, int status) {
        AppInfo app = new AppInfo();
        app.name = name;
        app.packageName = packageName;
        app.installedDate = 1000L;
        app.updateDate = 2000L;
        app.updateStatus = status;
        assertTrue(db.insertApp(app));
    }

    private List<String> names(int status) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : db.getAppsByStatus(status)) {
            names.add(app.name + "/" + app.packageName + "/" + app.installedDate + "/" + app.updateDate);
        }
        return names;
    }

    @Test
    public void readsByStatusInNameOrderDeletesOnlyStatusOneRowsOfThePackageAndClears() {
        insert("Maps", "org.maps", 1);
        insert("Notes", "org.notes", 1);
        insert("Clock", "org.clock", 1);
        insert("Maps", "org.maps", 0);
        // The rows were inserted as Maps, Notes, Clock but are read back as Clock, Maps, Notes, so
        // the status query sorts by name. The status-0 Maps row stays out of the result.
        assertEquals(List.of("Clock/org.clock/1000/2000", "Maps/org.maps/1000/2000", "Notes/org.notes/1000/2000"), names(1));

        // Both Maps rows share org.maps, yet only the status-1 row is deleted, as the next two
        // checks show.
        assertTrue(db.deleteApp("org.maps"));
        assertEquals(List.of("Clock/org.clock/1000/2000", "Notes/org.notes/1000/2000"), names(1));
        assertEquals(List.of("Maps/org.maps/1000/2000"), names(0));

        assertTrue(db.clearApps());
        assertTrue(db.getAppsByStatus(0).isEmpty() && db.getAppsByStatus(1).isEmpty());
    }

    @Test
    public void upgradeFromVersionThreeAddsTheStatusColumnOnlyWhereTheTableLacksIt() {
        Context context = RuntimeEnvironment.getApplication();
        for (boolean madeByOnCreate : new boolean[]{true, false}) {
            // Closing the shared helper lets the file be replaced; the next insert reopens it and
            // runs the upgrade from 3.
            db.close();
            context.deleteDatabase("AppUpdate.db");
            File file = context.getDatabasePath("AppUpdate.db");
            // The databases directory may not exist before the first open.
            file.getParentFile().mkdirs();
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
            if (madeByOnCreate) {
                db.onCreate(old);
            } else {
                // The older APPLIST layout, which has no status column.
                old.execSQL("CREATE TABLE APPLIST(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,AppName TEXT, AppPackageName TEXT, AppSourceDir TEXT, AppVersion TEXT, AppUpdateVersion TEXT, AppInstalledDate TEXT, AppUpdateDate TEXT, AppType INTEGER)");
            }
            old.setVersion(3);
            old.close();
            // Inserting and reading with status 1 succeed in both passes only if the upgrade added
            // the column where it was missing and left it alone where it was present.
            insert("Maps", "org.maps", 1);
            assertEquals(List.of("Maps/org.maps/1000/2000"), names(1));
        }
    }
}
