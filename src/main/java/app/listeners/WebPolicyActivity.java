/*
 * Shows the page at AdConfig.policyUrl in a WebView, colours the status and navigation bars with
 * the primary colour, and shows a spinner while pages load.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvefen.phoneupdatef2.R;

import core.helper.ads.util.AdConfig;

public class WebPolicyActivity extends Activity {
    public WebView mWebView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp2_webpolicy);
        Window window = getWindow();
        // The two bar colors below take effect only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        // Indeterminate and not cancelable, so the spinner stays up until a page finishes loading.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);
        this.mWebView = (WebView) findViewById(R.id.WebView);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport below, this zooms out so a wide page fits the screen
        // width.
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.setWebViewClient(new WebViewClient() {
            // Loads each link in this same WebView and returns true so no other app handles it;
            // the spinner is shown again for the new page.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }

            // Hides the spinner after each page, including the first one.
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        this.mWebView.loadUrl(AdConfig.policyUrl);
    }
}
