/*
 * Binds a native ad into adMobView11 when created and wires four buttons. Start shows a spinner
 * for 1500 ms, then opens PP2_Main through a Navigator. Share sends a store link, rate opens the
 * store page with a web fallback, and privacy opens WebPolicyActivity. Pressing back builds a
 * full-screen exit dialog, stores it and a new NativeAd in PP2_Main's static fields, starts
 * loading the ad and schedules ShowNativeAdTask.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import b.b.c.j;

import app.listeners.NativeAdLoadListener;
import app.listeners.ShowNativeAdTask;
import app.listeners.WebPolicyActivity;
import core.helper.ads.util.AdConfig;
import core.helper.ads.util.NativeAdBinder;
import core.helper.ads.util.Navigator;

import com.facebook.ads.NativeAd;
import com.solvefen.phoneupdatef2.R;

public class PP2_Start extends j {

    @Override
    public void onBackPressed() {
        // Each back press replaces the static dialog. Because it cannot be cancelled or closed by
        // an outside touch, only its two buttons dismiss it.
        PP2_Main.adDialog = new Dialog(PP2_Start.this, R.style.fulldialog);
        PP2_Main.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PP2_Main.adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PP2_Main.adDialog.setCancelable(false);
        PP2_Main.adDialog.setContentView(R.layout.pp2_dialog_exit_);
        PP2_Main.adDialog.setCanceledOnTouchOutside(false);

        // The placement id is whatever PP2_Splash copied from column 12 of adview.
        final NativeAd nativeAd = new NativeAd(PP2_Start.this, AdConfig.nativeAdPlacementId);
        PP2_Main.nativeAd = nativeAd;
        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(PP2_Start.this);

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Create a Handler and the task to run after a delay
        Handler handler = new Handler(Looper.getMainLooper());
        // A new handler and task are made on each press, and nothing in this class removes the
        // posted task. It runs 900000 ms later even if the dialog was dismissed or the screen
        // finished.
        ShowNativeAdTask showNativeAdTask = new ShowNativeAdTask(this);

        // Delay the execution of the Runnable by 15 minutes
        handler.postDelayed(showNativeAdTask, 900000);

        // Dismisses only the dialog and leaves this screen open.
        Button button1 = PP2_Main.adDialog.findViewById(R.id.noo);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PP2_Main.adDialog.dismiss();
            }
        });

        // Dismisses the dialog before finish, so the screen closes with no dialog still showing.
        Button button2 = PP2_Main.adDialog.findViewById(R.id.yesss);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PP2_Main.adDialog.dismiss();
                finish();
            }
        });
        PP2_Main.adDialog.show();
    }

    /**
     * Set in onCreate and used by the start button's delayed runnable to open PP2_Main.
     */
    public Navigator launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp2_activity_start);

        launcher = new Navigator(this);

        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        // The binder gets the container view, and load is called once per creation.
        NativeAdBinder binder = new NativeAdBinder(this, adContainer);
        binder.load();

        findViewById(R.id.start22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View w) {
                Animation animAlpha = AnimationUtils.loadAnimation(PP2_Start.this, R.anim.click_zoom);
                w.startAnimation(animAlpha);
                // This object is configured and shown through e, d, g and f, and the delayed
                // runnable later calls a() on the same object.
                c.e.a.e_2 pDialog = new c.e.a.e_2(PP2_Start.this);
                pDialog.e(c.e.a.e_2.b_2.SPIN_INDETERMINATE);
                pDialog.d("Please wait");
                pDialog.g = 100;
                pDialog.f();

                Handler handler = new Handler(Looper.getMainLooper());
                // Every tap posts its own runnable, so repeated taps within 1500 ms each close a
                // spinner and launch PP2_Main again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.a();
                        Intent intent = new Intent(PP2_Start.this, PP2_Main.class);
                        launcher.launch(intent);
                    }
                }, 1500);
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = AnimationUtils.loadAnimation(PP2_Start.this, R.anim.click_zoom);
                v.startAnimation(animAlpha);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The link ends with getPackageName, so it always points at the running package.
                sendIntent.putExtra(Intent.EXTRA_TEXT, " \uD83D\uDC49 \tBest App for Video Call \n\n" + "Try this Phone Update app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Choose one"));
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = AnimationUtils.loadAnimation(PP2_Start.this, R.anim.click_zoom);
                v.startAnimation(animAlpha);
                // If no app handles the market: address, startActivity throws
                // ActivityNotFoundException and the web store address with the same id is opened
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = AnimationUtils.loadAnimation(PP2_Start.this, R.anim.click_zoom);
                v.startAnimation(animAlpha);
                Intent i = new Intent(PP2_Start.this, WebPolicyActivity.class);
                startActivity(i);
            }
        });
    }
}
