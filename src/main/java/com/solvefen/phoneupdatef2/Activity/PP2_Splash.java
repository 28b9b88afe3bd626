/*
 * Shows a splash layout, copies columns 0 to 49 of the adview table into static AdConfig fields,
 * then sends one network request whose address is a fixed decoded prefix followed by the package
 * name, with SplashResponseListener and SplashErrorListener receiving this activity. After that it
 * sets two static levels on l3 and calls its setup methods. The main-looper handler carries the
 * delayed switch to PP2_Start: onResume posts it, and onPause, onDestroy and onBackPressed clear
 * it. The switch therefore happens only if the screen stays resumed for the full three seconds.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.b.c.j;

import c.b.b.n;
import c.b.b.o;
import c.b.b.w.d_2;
import c.b.b.w.f_2;
import c.b.b.w.i;
import c.f.l3;
import app.listeners.SplashErrorListener;
import app.listeners.SplashResponseListener;
import core.helper.ads.util.AdConfig;
import core.helper.ads.util.AdDatabaseHelper;

import com.solvefen.phoneupdatef2.R;

public class PP2_Splash extends j {

    public AdDatabaseHelper dbHelper;
    /**
     * Posting and clearing both go through this one main-looper handler.
     * removeCallbacksAndMessages(null) uses a null token, which matches every callback and message
     * on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        // h.a() is the default back action, which closes the screen. Removing the callbacks cancels
        // the pending switch, so PP2_Start does not open.
        h.a();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp2_splash);

        // Must be created before loadAdConfig, which calls dbHelper.getReadableDatabase();
        // swapping these two lines would throw a NullPointerException.
        dbHelper = new AdDatabaseHelper(this);
        loadAdConfig();

        c.b.b.w.b_2 cache = new c.b.b.w.b_2(new f_2());
        Context appContext = getApplicationContext();
        // Built with the application context rather than the activity, then wrapped in a d_2 and
        // passed to o together with the b_2 above.
        c.b.b.w.j network = new c.b.b.w.j(appContext);
        o requestQueue = new o(new d_2(network), cache);
        // Stop any running worker threads of the queue, then start new ones
        c.b.b.d_2 current = requestQueue.i;
        if (current != null) {
            current.g = true;
            current.interrupt();
        }
        for (c.b.b.j worker : requestQueue.h) {
            if (worker != null) {
                worker.g = true;
                worker.interrupt();
            }
        }
        (requestQueue.i = new c.b.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
        // Each slot of h gets a new c.b.b.j sharing d, e and g with the d_2 thread started above,
        // with f in place of c. The length of h therefore sets how many of these threads run.
        for (int index = 0; index < requestQueue.h.length; index++) {
            c.b.b.j worker = new c.b.b.j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[index] = worker;
            worker.start();
        }

        StringBuilder sb = new StringBuilder();
        String charTable = ")(*&^%$#~!";
        // Appends the 160 characters with codes 161 to 320 after the ten leading symbols, so a
        // character's index in charTable is its lookup key.
        for (int code = 1; code <= 160; ++code) charTable += (char) (code + 160);
        // The index found in charTable picks the character at the same index here. indexOf returns
        // -1 for a character missing from the table and charAt(-1) throws, so every looked-up
        // character must be in charTable and map to an index from 0 to 68.
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_";
        String decoded = "";
        // Map each character of the scrambled text through the table to build the request address
        for (int i = 0; i <= 42; i++)
            decoded += alphabet.charAt(charTable.indexOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00ca\u00c3\u00ce\u00bf\u00bd\u00c2\u00c8\u00c9\u00c6\u00c9\u00c1\u00d3\u00d8\u00bd\u00c9\u00c7\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9".substring(i, i + 1).charAt(0)));
        sb.append(decoded);
        // The package name follows the decoded prefix, so the address differs between packages
        // only in this suffix.
        sb.append(getPackageName());
        String url = sb.toString();
        n stringRequest = new i(1, url, new SplashResponseListener(this), new SplashErrorListener(this));
        // Add the request to the queue
        stringRequest.j = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(stringRequest);
        }
        // incrementAndGet returns the raised value, so each request added to this o gets a number
        // one higher than the one before it.
        stringRequest.i = requestQueue.a.incrementAndGet();
        stringRequest.b("add-to-queue");
        requestQueue.a(stringRequest, 0);
        // When k is false the request goes to d, which both thread kinds were given. Otherwise it
        // goes to c, which only the d_2 thread received.
        if (!stringRequest.k) {
            requestQueue.d.add(stringRequest);
        } else {
            requestQueue.c.add(stringRequest);
        }
        l3.r logLevel = l3.r.VERBOSE;
        l3.r alertLevel = l3.r.NONE;
        // Both levels are stored before z and O are called.
        l3.g_3 = logLevel;
        l3.f = alertLevel;
        l3.z(this);
        l3.O("YOUR_APP_ID");
    }

    /**
     * Every row overwrites the same static fields, so after the loop they hold the last row's
     * values, and with no rows they keep what they had. Each row must have at least 50 columns or
     * getString fails. Column 12 becomes nativeAdPlacementId, which PP2_Start reads for its exit
     * ad.
     */
    public final void loadAdConfig() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor rs = db.rawQuery("select * from adview", null);
        while (rs.moveToNext()) {
            AdConfig.param0 = rs.getString(0);
            AdConfig.param1 = rs.getString(1);
            AdConfig.param2 = rs.getString(2);
            AdConfig.param3 = rs.getString(3);
            AdConfig.param4 = rs.getString(4);
            AdConfig.param5 = rs.getString(5);
            AdConfig.param6 = rs.getString(6);
            AdConfig.param7 = rs.getString(7);
            AdConfig.param8 = rs.getString(8);
            AdConfig.param9 = rs.getString(9);
            AdConfig.param10 = rs.getString(10);
            AdConfig.param11 = rs.getString(11);
            AdConfig.nativeAdPlacementId = rs.getString(12);
            AdConfig.param13 = rs.getString(13);
            AdConfig.param14 = rs.getString(14);
            AdConfig.param15 = rs.getString(15);
            AdConfig.param16 = rs.getString(16);
            AdConfig.param17 = rs.getString(17);
            AdConfig.param18 = rs.getString(18);
            AdConfig.param19 = rs.getString(19);
            AdConfig.param20 = rs.getString(20);
            AdConfig.param21 = rs.getString(21);
            AdConfig.param22 = rs.getString(22);
            AdConfig.param23 = rs.getString(23);
            AdConfig.param24 = rs.getString(24);
            AdConfig.param25 = rs.getString(25);
            AdConfig.param26 = rs.getString(26);
            AdConfig.param27 = rs.getString(27);
            AdConfig.param28 = rs.getString(28);
            AdConfig.param29 = rs.getString(29);
            AdConfig.param30 = rs.getString(30);
            AdConfig.param31 = rs.getString(31);
            AdConfig.param32 = rs.getString(32);
            AdConfig.param33 = rs.getString(33);
            AdConfig.param34 = rs.getString(34);
            AdConfig.param35 = rs.getString(35);
            AdConfig.param36 = rs.getString(36);
            AdConfig.param37 = rs.getString(37);
            AdConfig.param38 = rs.getString(38);
            AdConfig.param39 = rs.getString(39);
            AdConfig.param40 = rs.getString(40);
            AdConfig.param41 = rs.getString(41);
            AdConfig.param42 = rs.getString(42);
            AdConfig.param43 = rs.getString(43);
            AdConfig.param44 = rs.getString(44);
            AdConfig.param45 = rs.getString(45);
            AdConfig.param46 = rs.getString(46);
            AdConfig.param47 = rs.getString(47);
            AdConfig.param48 = rs.getString(48);
            AdConfig.param49 = rs.getString(49);
        }
        rs.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending switch so it cannot start PP2_Start after this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because onResume posts a fresh 3000 ms delay, leaving and returning restarts the
        // countdown. A pause at 2 seconds means another full 3 seconds after returning.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // SINGLE_TOP reuses a PP2_Start already at the top of the stack. finish
                        // removes the splash, so back from PP2_Start does not return here.
                        Intent intent =
                                new Intent(PP2_Splash.this, PP2_Start.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                },
                3000);
    }
}
