/*
 * List item listener that passes the clicked item's position to selectPeriod on its PP2_Setting
 * activity; the row view and id are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.solvefen.phoneupdatef2.Activity.PP2_Setting;

public class SettingItemClickListener implements AdapterView.OnItemClickListener {
    public final PP2_Setting settingsActivity;

    public SettingItemClickListener(PP2_Setting settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        this.settingsActivity.selectPeriod(i);
    }
}
