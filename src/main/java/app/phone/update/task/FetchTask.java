package app.phone.update.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The auto-update check: reads the store listing of the given package and returns the version it
 * shows, or a short failure text, and logs it under the "Ads" tag.
 */
public class FetchTask extends AsyncTask<String, Void, String> {
    private static final Pattern CURRENT_VERSION = Pattern.compile("Current Version(?:<[^>]*>|\\s)*([^<]+)");

    @Override
    protected String doInBackground(String... packageNames) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://play.google.com/store/apps/details?id=" + packageNames[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            String listing;
            try (InputStream in = connection.getInputStream()) {
                listing = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher version = CURRENT_VERSION.matcher(listing);
            return version.find() ? version.group(1).trim() : "No version in the store listing";
        } catch (IOException e) {
            return "No answer from the store: " + e;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        Log.d("Ads", result);
    }
}
