package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.Locale;

public final class AppUtils {

    /**
     * Called after setSupportActionBar: every screen but the task's root gets an Up arrow that
     * closes it.
     */
    public static void setupActionBar(final AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null || activity.isTaskRoot())
            return;
        bar.setDisplayHomeAsUpEnabled(true);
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
        Uri uri = FileProvider.getUriForFile(activity, "com.norritec.fxminimizer.fileprovider", file);
        String ext = filename.substring(filename.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** A message dialog with the given title, text and icon, and an OK button. */
    public static void showMessage(Context context, String title, String message, int icon) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
