/*
 * Binds a list of AppInfo records into pp2_row_app_list rows, showing name, package, version, icon
 * and the install and update times as dd.MM.yyyy dates. The row button's label and color come from
 * the selected-activity code on the controller (1, 3 or 7). A tap on the button passes that row's
 * AppInfo to the listener. getCount, getItem and getView all read the same apps field, so that
 * field decides which rows exist.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AppInfo;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppListAdapter extends ArrayAdapter {
    public final Context context;
    /**
     * Holds the list passed to the constructor; a null list gives zero rows through getCount.
     */
    public List<AppInfo> apps;
    /**
     * Overwritten with each row as it is bound, so it holds the last row drawn, not a user's pick.
     */
    public AppInfo selectedApp;
    /**
     * Created here with new, not fetched through getInstance as SettingsAdapter does.
     */
    public final PP2_AppController controller = new PP2_AppController();
    /**
     * May stay null; button taps are then ignored.
     */
    public AppActionListener listener;

    public interface AppActionListener {
        void onAppAction(AppInfo app);
    }

    public AppListAdapter(Context context, int resource, List apps) {
        super(context, resource, apps);

        this.apps = apps;
        this.context = context;
    }
    @SuppressLint("ResourceType")
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A recycled row is reused as is; only a missing view is inflated, with no parent.
        if (v == null) {
            final LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.pp2_row_app_list, null);
        }

        selectedApp = this.apps.get(position);
        SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
        Date d = new Date();
        // installedDate and updateDate are epoch milliseconds; one Date is reused, and each value
        // is formatted before the next setTime.
        d.setTime(selectedApp.installedDate);
        String installedDate = dateformat.format(d);
        d.setTime(selectedApp.updateDate);
        String updatedDate = dateformat.format(d);

        if (selectedApp != null) {
            final Button btn = v.findViewById(R.id.rowBtn);
            TextView tt1 = v.findViewById(R.id.tvRowTitle);
            TextView tt2 = v.findViewById(R.id.tvRowInstallDate);
            TextView tt3 = v.findViewById(R.id.tvRowUpdateDate);
            ImageView tt4 = v.findViewById(R.id.ivRowIcon);
            TextView tt5 = v.findViewById(R.id.tvRowVersion);
            TextView tt6 = v.findViewById(R.id.tvRowPackageName);

            tt1.setText(selectedApp.name);
            tt2.setText(installedDate);
            tt3.setText(updatedDate);
            tt4.setImageDrawable(selectedApp.icon);
            tt5.setText(selectedApp.version);
            tt6.setText(selectedApp.packageName);
            // The three checks are independent; for any other code the button keeps the text and
            // color it already had, which on a recycled row is the previous row's style.
            if (controller.getSelectedActivity() == 1) {
                btn.setText(R.string.checkUpdate);
                btn.setTextAppearance(context, R.style.PrimaryButton);
            }
            if (controller.getSelectedActivity() == 3) {
                btn.setText(R.string.unInstallApp);
                btn.setTextColor(this.context.getResources().getColor(R.color.RedPrimary));
            }
            if (controller.getSelectedActivity() == 7) {
                btn.setText(R.string.tvNewUpdateAvailable);
                btn.setTextColor(this.context.getResources().getColor(R.color.greenPrimary));
            }

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the row up by the captured position at click time, since selectedApp
                    // will have moved on to later rows by then.
                    AppInfo app = apps.get(position);
                    if(listener != null){
                        listener.onAppAction(app);
                    }
                }
            });
        }
        return v;
    }


    @Override
    public int getCount() {
        return this.apps != null ? this.apps.size() : 0;
    }


    @Override
    public Object getItem(int position) {
        return this.apps != null ? this.apps.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes.
        return position;
    }
}
