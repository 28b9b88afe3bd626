/*
 * One binder serves one slot. load creates a NativeAd with the current placement id and registers
 * this object as its listener. onAdLoaded then inflates pp2_fb_native, fills in the title, body
 * and call to action, swaps the view into the container and registers it for clicks. Failures are
 * only logged.
 */
package core.helper.ads.util;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.solvefen.phoneupdatef2.R;

import java.util.Arrays;

/**
 * Requests a native ad for a screen's ad slot and shows it inside the slot once it loads.
 */
public class NativeAdBinder implements NativeAdListener {
    public final Activity activity;
    public final RelativeLayout container;
    public NativeAd nativeAd;

    public NativeAdBinder(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void load() {
        // Each load replaces the previous NativeAd in the field, and onAdLoaded reads the field
        // rather than its ad argument.
        nativeAd = new NativeAd(activity, AdConfig.nativeAdPlacementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflated against the container for its layout params but not attached; the swap below
        // attaches it.
        View adView = LayoutInflater.from(activity).inflate(R.layout.pp2_fb_native, container, false);
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        Button button = adView.findViewById(R.id.native_ad_call_to_action);
        button.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Clearing first means a second successful load replaces the earlier ad instead of adding
        // another.
        container.removeAllViews();
        container.addView(adView);
        // Only the button is listed as clickable.
        nativeAd.registerViewForInteraction(adView, (MediaView) adView.findViewById(R.id.native_ad_media),
                (MediaView) adView.findViewById(R.id.native_ad_icon), Arrays.<View>asList(button));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Ads", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
