/*
 * Copies the content behind sourceUri into the file at targetPath on a background thread, showing
 * a progress dialog while it runs. onPreExecute needs progressDialog set beforehand, shows it and
 * starts the timer. doInBackground does the copy and prepares resultMessage. onPostExecute hides
 * the dialog and hands resultMessage to the handler. Success is reported as arg1 2000 with the
 * path, and failure as arg1 2100 with the exception text.
 */
package app.truthtable;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.filemanager.MediaScanListener;

import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileCopyTask extends AsyncTask<String, Integer, Void> {
    public static final int DEFAULT_RESULT = 0;
    public Activity_truetable_main activity;
    public Activity_truetable_main context;
    public long elapsedTime;
    public CsvCopyHandler handler;
    public Message resultMessage;
    public long startTime;
    public Uri sourceUri;
    public String targetPath;
    public ProgressDialog progressDialog;

    @Override
    public final Void doInBackground(String... params) {
        int result = 0;
        String firstParam = params[0];
        resultMessage = new Message();
        Context ctx = context;
        Uri uri = sourceUri;
        byte[] buffer = new byte[4096];
        Message message = new Message();
        String path = targetPath;
        File file = new File(path);
        new File(path).delete();
        // The streams are closed below before result is set; on an error the try closes them.
        try (ParcelFileDescriptor descriptor = ctx.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream fileInput = new FileInputStream(descriptor.getFileDescriptor());
             BufferedInputStream input = new BufferedInputStream(fileInput);
             FileOutputStream fileOutput = new FileOutputStream(file);
             BufferedOutputStream output = new BufferedOutputStream(fileOutput)) {
            file.createNewFile();
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream, which ends the loop. A zero-length read also
                // stops it.
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            input.close();
            fileInput.close();
            descriptor.close();
            output.close();
            fileOutput.close();
            result = 1;
        } catch (FileNotFoundException e) {
            if (e.getMessage() != null) {
                Log.e("fx", "Error = " + e.getMessage());
                message.obj = e.getMessage();
            }
        } catch (IOException e) {
            if (e.getMessage() != null) {
                Log.e("fx", "Error = " + e.getMessage());
                message.obj = e.getMessage();
            }
        }
        // The media scan is requested for the target path whether or not the copy succeeded.
        MediaScannerConnection.scanFile(ctx, new String[]{path, path}, null, new MediaScanListener(1));
        message.arg1 = result;
        if (result == 1) {
            resultMessage.arg1 = 2000;
            resultMessage.obj = path;
        } else {
            resultMessage.arg1 = 2100;
            resultMessage.obj = message.obj;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void obj) {
        elapsedTime = System.currentTimeMillis() - startTime;
        Log.v("fx", "=== copy cloud file = " + elapsedTime + " ms");
        // The dialog is dismissed only while the activity is not finishing. A missing dialog or
        // one that is already hidden is skipped.
        if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // With no handler set, the prepared result is dropped silently.
        if (handler != null) {
            handler.sendMessage(resultMessage);
        }
    }

    @Override
    public final void onPreExecute() {
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The start time is taken after the dialog is shown, so elapsedTime covers the background
        // copy plus scheduling.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
    }
}
