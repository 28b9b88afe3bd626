/*
 * Handles the callbacks of a Facebook native ad for one activity. When the ad loads and is still
 * the instance held in PP2_Main.nativeAd, it is shown through PP2_Main.showNativeAd. On error,
 * another native ad request is built and sent for AdConfig.nativeAdUnitId before the Facebook
 * error is logged. The other callbacks only log.
 */
package app.listeners;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import c.d.b.a.g.a.aq;
import c.d.b.a.g.a.ar;
import c.d.b.a.g.a.f50;
import c.d.b.a.g.a.jt;
import c.d.b.a.g.a.kt;
import c.d.b.a.g.a.m80;
import c.d.b.a.g.a.rp;
import c.d.b.a.g.a.rr;
import c.d.b.a.g.a.tt;
import c.d.b.a.g.a.uq;
import c.d.b.a.g.a.ut;
import c.d.b.a.g.a.yq;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.solvefen.phoneupdatef2.Activity.PP2_Main;

import core.helper.ads.util.AdConfig;

public final class NativeAdLoadListener implements NativeAdListener {

    public final Activity activity;

    public NativeAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    public void onMediaDownloaded(Ad ad) {
        Log.e("Ads", "Native ad finished downloading all assets.");
    }

    // Falls back to loading a Google native ad when the Facebook one fails
    public void onError(Ad ad, AdError adError) {
        Activity context = this.activity;
        String adUnitId = AdConfig.nativeAdUnitId;
        c.d.b.a.c.a_2.l(context, "context cannot be null");
        yq clientFactory = ar.f.b;
        f50 adapter = new f50();

        // Builds the loader for this activity and AdConfig.nativeAdUnitId; both registrations and
        // the final load go through it.
        rr nativeAdLoader = (rr) new uq(clientFactory, context, adUnitId, adapter).d(context, false);
        AdContext availableNativeAds = new AdContext(context);
        // Each registration below is tried on its own; a RemoteException is logged and the later
        // steps still run.
        try {
            nativeAdLoader.Q3(new m80(availableNativeAds));
        } catch (RemoteException e) {
            c.d.b.a.c.a_2.M3("Failed to add google native ad listener", e);
        }

        AdListenerStub adListenerStub = new AdListenerStub();
        try {
            nativeAdLoader.d1(new rp(adListenerStub));
        } catch (RemoteException e) {
            c.d.b.a.c.a_2.M3("Failed to set AdListener.", e);
        }
        aq requestMapper = aq.a;
        c.d.b.a.a.e_2 adLoader;
        // If building the loader fails, a loader over an empty ut target is used instead, so the
        // load call below still has an object to call.
        try {
            adLoader = new c.d.b.a.a.e_2(context, nativeAdLoader.b(), requestMapper);
        } catch (RemoteException err) {
            c.d.b.a.c.a_2.B3("Failed to build AdLoader.", err);
            ut emptyTarget = new ut();
            adLoader = new c.d.b.a.a.e_2(context, new tt(emptyTarget), requestMapper);
        }
        jt requestBuilder = new jt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


        kt adRequest = new kt(requestBuilder);

        // Sends the request; a failure is logged and the method still goes on to log the original
        // error.
        try {
            adLoader.c_4.a0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            c.d.b.a.c.a_2.B3("Failed to load ad.", e);
        }
        // Logged only after the replacement request has been sent.
        Log.e("Ads", "Native ad failed to load: " + adError.getErrorMessage());
    }

    public void onAdLoaded(Ad ad) {
        Log.d("Ads", "Native ad is loaded and ready to be displayed!");
        NativeAd nativeAd = PP2_Main.nativeAd;
        // Shows the ad only when it is the same instance PP2_Main currently holds, so a callback
        // from any other ad object is ignored.
        if(nativeAd!=null && nativeAd == ad) {
            PP2_Main.showNativeAd(nativeAd, activity);
        }
    }

    public void onAdClicked(Ad ad) {
        Log.d("Ads", "Native ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("Ads", "Native ad impression logged!");
    }
}
