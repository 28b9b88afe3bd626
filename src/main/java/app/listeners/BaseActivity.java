/*
 * Base activity that puts the app's chosen language on each activity's context and offers network
 * and uninstall helpers to subclasses. attachBaseContext works out a language code from two
 * preference stores and writes it back. It then applies the code as the default Locale and on the
 * configuration before passing a context to the superclass. isNetworkAvailable and
 * uninstallPackage are independent of that flow.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.R;

import app.data.LanguageItem;
import app.model.SettingKey;

import java.util.Locale;

public class BaseActivity extends b.b.c.j {

    /**
     * Controller singleton used by attachBaseContext for strings, JSON and preferences; it is read
     * during field initialization, which runs before the system calls attachBaseContext.
     */
    public PP2_AppController appController = PP2_AppController.getInstance();

    // Applies the saved language (English by default) to the context before the activity uses it
    public void attachBaseContext(Context newBase) {
        LanguageItem defaultLanguage = new LanguageItem();
        defaultLanguage.name = appController.getString(R.string.lang_english);
        defaultLanguage.code = appController.getString(R.string.lang_english_short);
        appController.getString(R.string.lang_english_local);
        // Parses the JSON stored under SelectedLanguage and takes its code; when nothing is
        // stored, the English item serialized just above is parsed instead.
        String selectedCode = appController.jsonHelper.fromJson(PP2_AppController.prefs.getString(SettingKey.SelectedLanguage.toString(), appController.jsonHelper.toJson(defaultLanguage)), LanguageItem.class).code;
        // A stored item without a code falls back to the device language, for example "de" on a
        // device set to German.
        if (selectedCode == null) { selectedCode = Locale.getDefault().getLanguage(); }
        // A code already saved under this key wins over the one worked out above; the editor below
        // writes it back, so once written this key decides the language on later calls.
        selectedCode = PreferenceManager.getDefaultSharedPreferences(newBase).getString("Locale.PP2_Helper.Selected.Language", selectedCode);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(newBase).edit();
        editor.putString("Locale.PP2_Helper.Selected.Language", selectedCode);
        editor.apply();

        // From API 24 the locale goes into a new configuration context that is passed to the
        // superclass; older versions update the existing resources in place and pass the original
        // context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(new Locale(selectedCode));
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.setLocale(new Locale(selectedCode));
            // Layout direction follows the locale, so a right-to-left code such as "ar" mirrors
            // the layout.
            configuration.setLayoutDirection(new Locale(selectedCode));
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
            return;
        }
        Locale.setDefault(new Locale(selectedCode));
        Resources resources = newBase.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(selectedCode);
        configuration.setLayoutDirection(new Locale(selectedCode));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        super.attachBaseContext(newBase);
    }

    public final boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false; a network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds the package URI, so "x.y" becomes "package:x.y", and starts a delete intent with it.
     */
    public void uninstallPackage(String packageName) {
        // Asks the system to show the uninstall prompt for the package.
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
