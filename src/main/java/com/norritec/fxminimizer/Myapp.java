/*
 * Application subclass holding the sku list and a path helper for the app's internal files
 * directory. At startup it reads the locale setting and creates the share and temp folders, and
 * Activity_main's file picker opens in the share folder.
 */
package com.norritec.fxminimizer;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Locale;

import common.Helpers;
import locale.LocaleHelper;

public class Myapp extends Application {
    public final Myapp self;
    /**
     * The order must line up with app_id in Activity_main.onCreate, where skus[i] is paired with
     * app_id[i].
     */
    public final String[] skus = new String[] {"sku_minimizer_lite_to_pro"};
    public int state;

    public Myapp()
    {
        self = this;
    }

    /**
     * Returns "" when getFilesDir yields null, so callers that append a subpath still get a usable
     * string.
     */
    public final String getFilesPath()
    {
        File f = self.getFilesDir();
        if (f==null)
            return "";
        else
            return f.getAbsolutePath();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = this;
        // API 24 and up reads the locale list through LocaleHelper; older versions read the single
        // locale field instead.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleHelper.prepareConfiguration(context.getResources().getConfiguration());
            LocaleHelper.firstLocale(context.getResources().getConfiguration().getLocales());
        } else {
            Locale locale = context.getResources().getConfiguration().locale;
        }


        // Both folders are created at startup, before any screen can open the share picker.
        Helpers.makeDirs(getFilesPath() + "/share");
        Helpers.makeDirs(getFilesPath() + "/temp");

        state = 0;
    }
}
