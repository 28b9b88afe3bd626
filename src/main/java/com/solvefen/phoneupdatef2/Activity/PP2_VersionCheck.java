/*
 * Fills the tvVersion view with one text made of the model, Android release and API level. It also
 * builds a themed dialog carrying the same text with OK and cancel buttons, shown at once from
 * onCreate.
 */
package com.solvefen.phoneupdatef2.Activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.listeners.BaseActivity;
import app.listeners.DismissDialogListener;
import app.listeners.VersionCheckDialogListener;
import b.b.c.g;

import com.solvefen.phoneupdatef2.R;

/**
 * Shows the phone's model and Android version, on the screen and in a dialog.
 */
public class PP2_VersionCheck extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pp2_version_check);
        // A model X1 on release 13, API 33, gives "X1: Android 13 (API 33)".
        String version = Build.MODEL + ": Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        ((TextView) findViewById(R.id.tvVersion)).setText(version);
        g.a_2 builder = new g.a_2(this, R.style.DialogTheme);
        AlertController.b_2 params = builder.a;
        params.d = version;
        params.f = getString(R.string.ok);
        params.g = new VersionCheckDialogListener(this);
        params.h = getString(R.string.cancel);
        params.i = new DismissDialogListener(this);
        // Shown on every onCreate, so a recreated screen shows the dialog again.
        builder.a().show();
    }

    /**
     * The dialog's OK: closes the dialog and the screen.
     */
    public void onDialogClick(DialogInterface dialog) {
        dialog.dismiss();
        // Dismissing before finish keeps the dialog window from outliving the activity.
        finish();
    }
}
