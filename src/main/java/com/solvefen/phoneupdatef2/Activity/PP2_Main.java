/*
 * Builds the main screen: image buttons, a banner bound through NativeAdBinder, a toolbar menu
 * that leads to the settings screen, and a blocking dialog when there is no network. Four buttons
 * show a progress dialog, keep it in progressDialog and post a task built with this activity one
 * second later. The scan button does this only while online, and the update button opens the
 * system device-info settings instead. onCreate registers a broadcast receiver that onDestroy
 * unregisters, and may start a fetch keyed by the package name. The static showNativeAd fills a
 * native ad into the shared adDialog.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.listeners.BaseActivity;
import app.listeners.OpenAppListFirstTask;
import app.listeners.OpenAppListSecondTask;
import app.listeners.OpenAppListThirdTask;
import app.listeners.OpenVersionCheckTask;
import core.helper.ads.util.NativeAdBinder;
import core.helper.ads.util.Navigator;
import app.model.SettingKey;
import app.phone.update.task.FetchTask;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;
import com.solvefen.phoneupdatef2.R;

import java.util.ArrayList;

public class PP2_Main extends BaseActivity {
    public PP2_AppController appController2;
    public ActionReceiver actionReceiver;
    /**
     * Replaced on each click that shows a progress dialog; because it is public, the task that
     * click posts can reach it through the activity it is built with.
     */
    public c.e.a.e_2 progressDialog;
    public ImageView phoneButton;
    public ImageView systemButton;
    public static c.d.b.a.a.a0.b_2 interstitialAd;
    public ImageView uninstallButton;
    public ImageView phoneUpdateButton;
    public Navigator adHelper;
    public Animation blinkAnimation;
    public ImageView scanAppButton;
    /**
     * Created with each activity instance and executed at most once, from onCreate.
     */
    public FetchTask fetchTask = new FetchTask();
    /**
     * Static, so every instance shares it; showNativeAd reads its views, so it must already hold a
     * dialog that contains the placeholder and the ad-choices container.
     */
    public static Dialog adDialog;
    public static NativeAd nativeAd;
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout nativeAdView;

    /**
     * Every view lookup goes through adDialog, so a null adDialog here throws
     * NullPointerException; it touches views, so it belongs on the UI thread.
     */
    public static void showNativeAd(NativeAd ad, Activity activity) {
        // Unregistering first detaches the ad from views of an earlier call, so it can be
        // registered on the layout inflated below.
        ad.unregisterView();
        nativeAdLayout = (NativeAdLayout) adDialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with attachToRoot false so it can be added by hand after the placeholder is
        // cleared.
        nativeAdView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.pp2_fb_native, nativeAdLayout, false);
        // Clearing first keeps repeated calls from stacking ad layouts in the placeholder.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(nativeAdView);
        LinearLayout linearLayout = (LinearLayout) adDialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
        // Emptied before adding, so only one options view is shown, at index 0.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView textView = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView mediaView2 = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView textView2 = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView textView4 = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button button = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
        textView.setText(ad.getAdvertiserName());
        textView3.setText(ad.getAdBodyText());
        textView2.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action;
        // its text is set in either case.
        button.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(ad.getAdCallToAction());
        textView4.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button go in the clickable list, so those two
        // views trigger the ad's click; the media views are passed separately.
        ArrayList arrayList = new ArrayList();
        arrayList.add(textView);
        arrayList.add(button);
        ad.registerViewForInteraction(nativeAdView, mediaView2, mediaView, arrayList);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pp2_main);
        // When offline, the dialog is shown but the rest of onCreate still runs beneath it.
        if (!isNetworkAvailable()) {
            Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View inflate = getLayoutInflater().inflate(R.layout.pp2_noninternet, null);
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Minimum width is 90% of the visible frame; for example, a 1080-pixel-wide frame
            // gives 972 pixels.
            inflate.setMinimumWidth((int) (rect.width() * 0.9f));
            dialog.setContentView(inflate);
            // Outside touches and the back key are both disabled, so the button is the only way
            // out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((Button) inflate.findViewById(R.id.exit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button re-checks connectivity: when online it restarts from PP2_Splash
                    // and finishes this activity, and when offline it leaves the dialog up and
                    // shows a toast.
                    if (PP2_Main.this.isNetworkAvailable()) {
                        Intent intent = new Intent(PP2_Main.this, PP2_Splash.class);
                        PP2_Main.this.startActivity(intent);
                        PP2_Main.this.finish();
                        dialog.dismiss();
                        return;
                    }
                    Toast.makeText(PP2_Main.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                }
            });
            dialog.show();
        }
        this.adHelper = new Navigator(this);
        new NativeAdBinder(this, (RelativeLayout) findViewById(R.id.adMobView11)).load();
        x((Toolbar) findViewById(R.id.toolbar));
        this.phoneButton = (ImageView) findViewById(R.id.phone);
        this.systemButton = (ImageView) findViewById(R.id.system);
        this.uninstallButton = (ImageView) findViewById(R.id.uninstall);
        this.phoneUpdateButton = (ImageView) findViewById(R.id.phoneupdate);
        this.scanAppButton = (ImageView) findViewById(R.id.scanapp);
        this.blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        // Only the scan button blinks.
        this.scanAppButton.startAnimation(this.blinkAnimation);
        this.appController2 = PP2_AppController.getInstance();
        this.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(PP2_Main.this, R.anim.click_zoom));
                // Each of the four dialog-showing handlers builds a new dialog with identical
                // settings, so a change to one must be made to all four.
                c.e.a.e_2 dialog = new c.e.a.e_2(PP2_Main.this);
                dialog.e(c.e.a.e_2.b_2.SPIN_INDETERMINATE);
                dialog.d("Loading Ad.. ");
                dialog.b(false);
                dialog.f = 2;
                dialog.c(0.5f);
                dialog.f();
                PP2_Main.this.progressDialog = dialog;
                // new Handler() binds to the calling thread's looper, here the UI thread, so the
                // task runs there after 1000 ms.
                new Handler().postDelayed(new OpenAppListFirstTask(PP2_Main.this), 1000);
            }
        });
        this.scanAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(PP2_Main.this, R.anim.click_zoom));
                // Offline, this click only plays the animation; no dialog or task follows.
                if (PP2_Main.this.isNetworkAvailable()) {
                    c.e.a.e_2 dialog = new c.e.a.e_2(PP2_Main.this);
                    dialog.e(c.e.a.e_2.b_2.SPIN_INDETERMINATE);
                    dialog.d("Loading Ad.. ");
                    dialog.b(false);
                    dialog.f = 2;
                    dialog.c(0.5f);
                    dialog.f();
                    PP2_Main.this.progressDialog = dialog;
                    new Handler().postDelayed(new OpenVersionCheckTask(PP2_Main.this), 1000);
                }
            }
        });
        this.systemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(PP2_Main.this, R.anim.click_zoom));
                c.e.a.e_2 dialog = new c.e.a.e_2(PP2_Main.this);
                dialog.e(c.e.a.e_2.b_2.SPIN_INDETERMINATE);
                dialog.d("Loading Ad.. ");
                dialog.b(false);
                dialog.f = 2;
                dialog.c(0.5f);
                dialog.f();
                PP2_Main.this.progressDialog = dialog;
                new Handler().postDelayed(new OpenAppListSecondTask(PP2_Main.this), 1000);
            }
        });
        this.uninstallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(PP2_Main.this, R.anim.click_zoom));
                c.e.a.e_2 dialog = new c.e.a.e_2(PP2_Main.this);
                dialog.e(c.e.a.e_2.b_2.SPIN_INDETERMINATE);
                dialog.d("Loading Ad.. ");
                dialog.b(false);
                dialog.f = 2;
                dialog.c(0.5f);
                dialog.f();
                PP2_Main.this.progressDialog = dialog;
                new Handler().postDelayed(new OpenAppListThirdTask(PP2_Main.this), 1000);
            }
        });
        this.phoneUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(PP2_Main.this, R.anim.click_zoom));

                // Opens the system device-info settings with request code 0; no dialog is shown
                // for this button.
                PP2_Main.this.startActivityForResult(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS), 0);

            }
        });
        this.actionReceiver = new ActionReceiver();
        // Registered here and unregistered in onDestroy. The pairing must be kept, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(this.actionReceiver, new IntentFilter("com.example.ACTION_SOMETHING"));
        // A missing AutoAppUpdate key counts as true, so the fetch runs by default whenever the
        // device is online.
        if (PP2_AppController.prefs.getBoolean(SettingKey.AutoAppUpdate.name(), true) && isNetworkAvailable()) {
            // The fetch runs in the background, so onCreate does not wait for it. FetchTask logs
            // its result under the "Ads" tag.
            this.fetchTask.execute(new String[]{getPackageName()});
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.actionReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than action_settings goes to the superclass.
        if (menuItem.getItemId() != R.id.action_settings) {
            return super.onOptionsItemSelected(menuItem);
        }
        startActivity(new Intent(this, PP2_Setting.class));
        return true;
    }

    public class ActionReceiver extends BroadcastReceiver {
        @Override
        @SuppressLint("WrongConstant")
        public void onReceive(Context context, Intent intent) {
        }
    }
}
