package core.helper.ads.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stored ad settings: the adview table's 50 columns are read by position, column 12 holding the
 * native placement id.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    public AdDatabaseHelper(Context context) {
        super(context, "AdView.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            columns.append(i == 0 ? "" : ", ").append(i == 12 ? "nativeAdPlacementId" : "param" + i).append(" TEXT");
        }
        db.execSQL("CREATE TABLE adview(" + columns + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
