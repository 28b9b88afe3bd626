/*
 * SQLite store "AppUpdate.db", schema version 4, with one APPLIST table of AppInfo snapshots plus
 * an AppUpdateStatus flag. Apps go in through insertApp and come back filtered by status and
 * sorted by name. They are removed all at once, or per package when status is 1. getAppsByStatus
 * reads columns by index in onCreate's order, so adding or reordering columns means changing both.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        // Raising the version number runs onUpgrade on databases built at a lower version.
        super(context, "AppUpdate.db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Install and update times are stored as TEXT and parsed back to long on read;
        // AppUpdateStatus is 0 unless given.
        db.execSQL("CREATE TABLE APPLIST(Id INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,AppName TEXT, AppPackageName TEXT, AppSourceDir TEXT, AppVersion TEXT, AppUpdateVersion TEXT, AppInstalledDate TEXT, AppUpdateDate TEXT, AppType INTEGER, AppUpdateStatus INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // Runs on any upgrade, whatever the old version was, and adds the column only where the
            // table lacks it: a table made by onCreate already has it.
            Cursor cursor = db.rawQuery("SELECT * FROM APPLIST LIMIT 0", null);
            // LIMIT 0 returns no rows but the cursor still carries the column names, which is all
            // this check needs.
            boolean hasStatus = cursor.getColumnIndex("AppUpdateStatus") >= 0;
            cursor.close();
            if (!hasStatus) {
                db.execSQL("ALTER TABLE APPLIST ADD COLUMN AppUpdateStatus INTEGER DEFAULT 0");
            }
        }
    }

    public boolean insertApp(AppInfo app) {
        // Opened outside the try, so a failure to open propagates instead of returning false.
        SQLiteDatabase db=this.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("AppName", app.name);
            contentValues.put("AppPackageName", app.packageName);
            contentValues.put("AppSourceDir", app.sourceDir);
            contentValues.put("AppVersion", app.version);
            contentValues.put("AppUpdateVersion", app.updateVersion);
            contentValues.put("AppInstalledDate", app.installedDate);
            contentValues.put("AppUpdateDate", app.updateDate);
            contentValues.put("AppType", app.type);
            contentValues.put("AppUpdateStatus", app.updateStatus);

            db.insert("APPLIST", null, contentValues);
            // The database is closed on both the success and the exception path.
            db.close();
        } catch (Exception e) {
            db.close();
            return false;
        }

        // true only means nothing in the block threw.
        return true;
    }

    public boolean clearApps() {
        try {
            // Opening is inside the try here, so open failures also give false.
            SQLiteDatabase db=this.getWritableDatabase();
            String query = "Delete from APPLIST";
            db.execSQL(query);
        } catch (Exception e) {
            Log.d("Delete islemi hata : ", String.valueOf(e));
            return false;
        }

        return true;
    }

    public boolean deleteApp(String packageName) {
        try {
            SQLiteDatabase db=this.getWritableDatabase();
            // Only rows for that package whose status is 1 are removed. With one row at status 0
            // and one at status 1, only the second goes. The name is bound, not spliced in.
            String query = "Delete from APPLIST Where  AppPackageName=? AND AppUpdateStatus=1";
            db.execSQL(query, new Object[]{packageName});
        } catch (Exception e) {
            Log.d("Delete islemi hata : ", String.valueOf(e));
            return false;
        }

        return true;
    }

    public List<AppInfo> getAppsByStatus(int updateStatus) {
        List<AppInfo> apps = new ArrayList<AppInfo>();
        // For example, status 1 gives "... WHERE AppUpdateStatus = 1 ORDER BY AppName ASC"; the
        // int needs no quoting.
        String selectQuery = "SELECT * FROM APPLIST WHERE AppUpdateStatus = "+updateStatus+" ORDER BY AppName ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // No matching rows leaves the list empty, never null.
        if (cursor.moveToFirst()) {
            do {
                AppInfo app = new AppInfo();
                Integer.valueOf(cursor.getString(0));
                app.name = cursor.getString(1);
                app.packageName = cursor.getString(2);
                app.sourceDir = cursor.getString(3);
                app.version = cursor.getString(4);
                app.updateVersion = cursor.getString(5);
                // Columns 6 and 7 must hold numeric text; a null or non-numeric value throws
                // NumberFormatException.
                app.installedDate = Long.valueOf(cursor.getString(6));
                app.updateDate = Long.valueOf(cursor.getString(7));
                // Index 9 is AppUpdateStatus and 8 is AppType, following the column order in
                // onCreate.
                app.updateStatus = Integer.valueOf(cursor.getString(9));
                app.type = Integer.valueOf(cursor.getString(8));
                apps.add(app);
            } while (cursor.moveToNext());
        }

        // Only the cursor is closed; the helper's database is left open.
        cursor.close();
        return apps;
    }
}
