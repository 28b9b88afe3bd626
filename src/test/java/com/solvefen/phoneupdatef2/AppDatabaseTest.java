package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.AppInfo;
import app.storage.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final AppDatabase db = new AppDatabase(RuntimeEnvironment.getApplication());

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
        assertEquals(List.of("Clock/org.clock/1000/2000", "Maps/org.maps/1000/2000", "Notes/org.notes/1000/2000"), names(1));

        assertTrue(db.deleteApp("org.maps"));
        assertEquals(List.of("Clock/org.clock/1000/2000", "Notes/org.notes/1000/2000"), names(1));
        assertEquals(List.of("Maps/org.maps/1000/2000"), names(0));

        assertTrue(db.clearApps());
        assertTrue(db.getAppsByStatus(0).isEmpty() && db.getAppsByStatus(1).isEmpty());
    }
}
