/*
 * Callback for MediaScannerConnection.scanFile that only logs the scanned path and the resulting
 * content Uri; mode 0 logs under one tag and every other mode under another.
 */
package app.filemanager;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
		public final int mode;

		public MediaScanListener(final int mode) {
			this.mode=mode;
		}

		@Override
		public void onScanCompleted(String path, Uri uri) 
		{
			switch(mode) {
				case 0:
					Log.i("ExternalStorageEx", "Scanned " + path + ":");
					Log.i("ExternalStorageEx", "-> uri=" + uri);
					break;
				default:
					Log.i("scanner", "scanned" + path + ":");
					Log.i("scanner", "->uri=" + uri);
					break;
			}
		}
	}
