/*
 * Static helpers for activities, billing and SafeParcel-style writing. The screen helpers add an
 * Up arrow, share a file through FileProvider and show a message dialog. The parcel writers lay
 * out each field as a header followed by its data. Every variable-size writer goes through
 * beginObjectHeader, which reserves a size slot. It then calls finishObjectHeader, which goes back
 * and fills that slot once the data are written. So the two always run as a pair around exactly
 * one field's data.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.Purchase;
import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static.
 */
public final class AppUtils {

    /**
     * Called after setSupportActionBar: every screen but the task's root gets an Up arrow that
     * closes it.
     */
    public static void setupActionBar(final AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        // With no action bar there is nothing to add the arrow to, and a task root is left without
        // one.
        if (bar == null || activity.isTaskRoot())
            return;
        bar.setDisplayHomeAsUpEnabled(true);
        // The layout must contain R.id.toolbar once an action bar exists. The click finishes the
        // activity rather than navigating to a declared parent.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Shares the file at filename: ACTION_SEND with its content URI (the manifest's FileProvider),
     * the type its extension gives and read permission, in the platform's chooser.
     */
    public static void shareFile(Activity activity, String filename) {
        File file = new File(filename);
        // The authority must match the provider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(activity, "com.norritec.fxminimizer.fileprovider", file);
        // Takes the text after the last dot and lower-cases it in the root locale, so "Report.PDF"
        // gives "pdf". A path with no dot yields the whole string.
        String ext = filename.substring(filename.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An extension that MimeTypeMap does not know falls back to the any-type pattern.
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open a content URI it could not reach on its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is titled with the file's name, not its full path.
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** A message dialog with the given title, text and icon, and an OK button. */
    public static void showMessage(Context context, String title, String message, int icon) {
        // The OK button has no listener, so a tap only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Adds the product ids of each purchase to ids. */
    public static void collectPurchases(ArrayList ids, List purchases) {
        // Every element is cast to Purchase, so any other type throws ClassCastException. ids is
        // appended to, never cleared, so repeated ids stay.
        for (Object purchase : purchases)
            ids.addAll(((Purchase) purchase).a());
    }

    // SafeParcel writing, read back by PlatformHelpers: a field header holds the field id in its low 16 bits
    // and the data size in its high 16 bits, or 0xFFFF there and the size in the next int.

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xFFFF and up do not fit in 16 bits beside the marker, so they take the two-int
        // form. Id 3 with size 8 writes 0x00080003. Size 0x10000 writes 0xFFFF0003 and then 65536.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a header whose size is filled in by finishObjectHeader; returns where the data start. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // This always uses the long form because the size is not known yet; the 0 is a
        // placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is right after the size slot, which finishObjectHeader finds at
        // start - 4.
        return parcel.dataPosition();
    }

    /**
     * Measures the bytes written since start and patches them into the size slot. It then returns
     * to the end so later writes append. With start 8 and end 40, it stores 32.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null value writes no field, so the reader keeps its default.

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Parcel's own length prefix for the string sits inside the measured block.
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    /** Without its class name: the reader names the creator. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Only the value's own fields go inside the block.
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // writeTypedArray stores the length and a per-element presence flag with the fields, and
        // all of it is counted in the block size.
        parcel.writeTypedArray(values, flags);
        finishObjectHeader(parcel, start);
    }
}
