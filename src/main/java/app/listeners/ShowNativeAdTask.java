/*
 * Runnable that shows the native ad held in PP2_Main on the given activity, but only when an ad is
 * present, has loaded and has not been invalidated.
 */
package app.listeners;

import android.app.Activity;

import com.facebook.ads.NativeAdBase;
import com.solvefen.phoneupdatef2.Activity.PP2_Main;

public final class ShowNativeAdTask implements Runnable {

    public final Activity activity;

    public ShowNativeAdTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        NativeAdBase nativeAd = PP2_Main.nativeAd;
        if (nativeAd != null && nativeAd.isAdLoaded() &&
                !PP2_Main.nativeAd.isAdInvalidated()) {
            PP2_Main.showNativeAd(PP2_Main.nativeAd, activity);
        }
    }
}
