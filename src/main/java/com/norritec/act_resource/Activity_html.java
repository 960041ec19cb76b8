/*
 * Displays an HTML page from the app's assets in a WebView, taking its title from the launching
 * intent. onCreate locks screens under 7 inches to portrait, reads TITLE, ASSET_HTML and
 * ASSET_HTML_DARK from the extras, and applies the title to the activity and toolbar. The WebView
 * gets file access, JavaScript and built-in zoom. The dark asset is loaded whenever it can be
 * opened from assets; otherwise the page falls back to ASSET_HTML.
 */
package com.norritec.act_resource;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;

import common.PlatformHelpers;
import util.AppUtils;

public class Activity_html extends AppCompatActivity {
    public final Activity_html self;
    /**
     * These stay empty strings when the intent has no extras; when there are extras,
     * Bundle.getString yields null for any missing key.
     */
    public String assetName="", darkAssetName="", title="";

    public Activity_html()
    {
        self = this;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        boolean is_tablet = PlatformHelpers.screenInches(self) >= 7.0;
        if (!is_tablet) {
            // lock to portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("TITLE");
            assetName = extras.getString("ASSET_HTML");
            darkAssetName = extras.getString("ASSET_HTML_DARK");
        }

        setTitle(title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(title);
        AppUtils.setupActionBar(self);

        WebView webView = findViewById(R.id.webView1);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);


        // fall back to the original asset if no dark asset is given
        if (darkAssetName == null || darkAssetName.length() == 0 ) darkAssetName = assetName;

        //check if dark theme html not found, then use original assetName
        boolean exists = true;
        // Opening and closing the stream only tests whether the asset exists, and any exception
        // counts as not found. Example: with ASSET_HTML help.html and no dark name, the probe
        // checks help.html itself.
        try {
            self.getAssets().open(darkAssetName).close();
        } catch (Exception e) {
            e.printStackTrace();
            exists = false;
        }
        if (exists==false)
        {
            Log.d("fx", "onCreate: dark html not found : " + darkAssetName);
            darkAssetName = assetName;
        }

        // The path is relative to the app's assets folder; darkAssetName falls back to assetName.
        webView.loadUrl("file:///android_asset/" + darkAssetName);
    }
}
