/*
 * Holds at most one loaded ad in appOpenAd and shows it each time the process reaches ON_START,
 * loading a new one when none is fresh. As activity callbacks it tracks currentActivity, set on
 * start and resume and cleared on destroy, and onStart passes that activity to the ad. loadAd
 * sends a request with the application as context, and its callback stores the result and its load
 * time. isAdAvailable treats that ad as fresh for four hours, and onStart skips showing while the
 * static isShowingAd is true.
 */
package com.solvefen.phoneupdatef2.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import b.o.e_2;
import b.o.h;
import b.o.q;

import c.d.b.a.a.m;
import c.d.b.a.a.u.a_2;
import c.d.b.a.g.a.aq;
import c.d.b.a.g.a.ar;
import c.d.b.a.g.a.bq;
import c.d.b.a.g.a.f50;
import c.d.b.a.g.a.hq;
import c.d.b.a.g.a.jt;
import c.d.b.a.g.a.kk;
import c.d.b.a.g.a.kt;
import c.d.b.a.g.a.qq;
import c.d.b.a.g.a.vr;
import c.d.b.a.g.a.yq;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import core.helper.ads.util.AdConfig;
import c.updater.core.ads.AppOpenAdCallback;

import java.util.Date;
import java.util.Objects;

public class PP2_AppOpenManager implements Application.ActivityLifecycleCallbacks, h {

    public Activity currentActivity;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public long loadTime = 0;
    public static boolean isShowingAd = false;

    public void loadAd() {
        // Returns early while a fresh ad is held, as when onStart declines to show because
        // isShowingAd is set.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a_2.a_3() {
            @Override
            public void b(Object ad) {
                PP2_AppOpenManager.this.appOpenAd = (a_2) ad;
                // The load time opens the four-hour window that isAdAvailable checks.
                loadTime = (new Date()).getTime();
                Log.e("TAG", "onAdLoaded: " );
            }

            @Override
            public void a(m loadAdError) {
                // On failure appOpenAd keeps its old value, so the next ON_START tries to load
                // again.
                Log.e("TAG", "onAdFailedToLoad: "+loadAdError );
            }
        };




        jt builder = new jt();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        kt request = new kt(builder);
        String adUnitId = AdConfig.APP_OPEN_AD_UNIT_ID;
        a_2.a_3 callback = loadCallback;
        // The request is sent with the application as its context, which stays set when no
        // activity is tracked.
        c.d.b.a.c.a_2.l(PP2_AppController.getInstance(), "Context cannot be null.");
        c.d.b.a.c.a_2.l(adUnitId, "adUnitId cannot be null.");
        f50 adapter = new f50();
        aq requestMapper = aq.a;
        try {
            bq adSize = bq.m();
            yq clientFactory = ar.f.b;
            Objects.requireNonNull(clientFactory);
            vr adManager = (vr) new qq(clientFactory, null, adSize, adUnitId, adapter).d(null, false);
            hq appOpenParams = new hq(1);
            // The calls are made only when d returned non-null; a RemoteException from any of them
            // is logged and this load ends.
            if (adManager != null) {
                adManager.n1(appOpenParams);
                adManager.K1(new kk(callback, adUnitId));
                adManager.a0(requestMapper.a(PP2_AppController.getInstance(), request));
            }
        } catch (RemoteException e) {
            c.d.b.a.c.a_2.S3("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 1000*60*60*4 is 14,400,000 ms, so an ad loaded at 10:00 stays usable until just before
        // 14:00.
        return  appOpenAd != null && (new Date()).getTime() - loadTime < 1000 * 60 * 60 * 4;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}



    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on the destroy of any activity, not only the current one.
        currentActivity = null;
    }

    @q(e_2.a_2.ON_START)
    public void onStart() {
        // Each call either shows the held ad or loads one, never both, so the first ON_START after
        // launch only loads.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("PP2_AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.d("PP2_AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("PP2_AppOpenManager", "onStart");
    }
}
