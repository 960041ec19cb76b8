/*
 * Confirm handler for choosing a file: it puts the stored name in a result Intent under FILENAME,
 * sets RESULT_OK and finishes the activity.
 */
package app.filemanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.norritec.fm.fileManager_activity;

 public final class ReturnResultClickListener implements DialogInterface.OnClickListener {
		public final String fileName;
		public final fileManager_activity activity;

		public ReturnResultClickListener(final fileManager_activity activity, final String fileName) {
			this.activity = activity; this.fileName=fileName;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		 {

			Intent intent = new Intent();
			intent.putExtra("FILENAME", this.fileName);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
