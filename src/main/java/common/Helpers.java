/*
 * Collects static helpers for dialogs, folder listing, file writing, the installer check and theme
 * lookup. It also has two empty instance methods that subclasses override. The static methods keep
 * no state and work only on their arguments. listFiles fills the file manager's shared list, and p
 * reports its outcome as a CheckResult code.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;

import com.norritec.ads.Activity_ads_wall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.filemanager.FileEntry;
import check.CheckResult;

/**
 * The app's helpers: messages, files, the install check and the theme, and the base of the
 * window bars controllers of viewcompat.
 */
public class Helpers {

    /**
     * Light (true) or dark status bar icons. A window bars controller of viewcompat overrides it
     * per API level; below API 23 there are no light bars, so the base does nothing.
     */
    public void setLightStatusBars(boolean light) {
    }

    /**
     * Light (true) or dark navigation bar icons; before API 26 there are none, as for
     * setLightStatusBars.
     */
    public void setLightNavigationBars(boolean light) {
    }

    /** A message dialog with an OK button. */
    public static void showMessage(Context activity, String title, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Fills fileList with the FileEntry rows of the folder at path: its sub-folders and the files
     * whose extension is filter ("*.*" takes every file), leaving out the names in excluded.
     */
    public static void listFiles(String path, String filter, ArrayList excluded, ArrayList fileList) {
        // The list is cleared first, so a missing or unreadable folder leaves it empty rather than
        // holding the previous folder's rows.
        fileList.clear();
        // File.listFiles returns null when path is not a folder or cannot be read.
        File[] files = new File(path).listFiles();
        if (files == null)
            return;
        for (File file : files) {
            String name = file.getName();
            if (excluded.contains(name))
                continue;
            // Folders are always kept, whatever the filter. Example: filter "png" keeps "a.PNG"
            // because case is ignored, and drops "a.jpg". A name without a dot is compared whole,
            // so a file named just "png" is also kept.
            if (!file.isDirectory() && !filter.equals("*.*")
                    && !name.substring(name.lastIndexOf(".") + 1).equalsIgnoreCase(filter))
                continue;
            FileEntry entry = new FileEntry();
            entry.name = name;
            entry.isDirectory = file.isDirectory();
            // length is the byte size for files; for folders its value is not specified.
            entry.size = file.length();
            entry.lastModified = file.lastModified();
            // list() is null for a plain file, so files get itemCount 0 and folders get their
            // child count.
            String[] children = file.list();
            entry.itemCount = children == null ? 0 : children.length;
            fileList.add(entry);
        }
    }

    /** The external storage folder, looked up before a file is written there. */
    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /** Makes the folder at path with any missing parents. */
    public static void makeDirs(String path) {
        new File(path).mkdirs();
    }

    /** Writes text to the file filename (UTF-8); 0 when written, -1 when it can't be. */
    public static int writeText(Activity activity, String filename, String text) {
        // try-with-resources closes the writer, and with it the stream, both on success and on
        // failure. A failed open and a failed write both give -1.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(filename), StandardCharsets.UTF_8)) {
            writer.write(text);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * The install check: code 0 when the Play Store (com.android.vending) installed the app, 1 when
     * no installer is recorded, 2 when another installer did.
     */
    public static CheckResult p(Activity activity) {
        String installer;
        try {
            PackageManager pm = activity.getPackageManager();
            // From API 30 the install source info is used; older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30)
                installer = pm.getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName();
            else
                installer = pm.getInstallerPackageName(activity.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup counts as no installer, which gives code 1.
            installer = null;
        }
        if (installer == null)
            return new CheckResult(1);
        // The comparison is exact, so any other installer package gives code 2.
        return new CheckResult(installer.equals("com.android.vending") ? 0 : 2);
    }

    /** Opens the more-apps wall (the exit dialog's More app). */
    public static void openAdsWall(Activity activity) {
        activity.startActivity(new Intent(activity, Activity_ads_wall.class));
    }

    /** Lets the bundle's parcelables load with the app's class loader before they are read. */
    public static void useAppClassLoader(Bundle bundle) {
        bundle.setClassLoader(Helpers.class.getClassLoader());
    }

    /** The theme's value of attr, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference in the theme is followed to its final value.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
