/*
 * Handles the confirm button of a delete dialog. It deletes the file at the stored path and shows
 * a message dialog if that fails. On success it asks the media scanner to rescan the path, removes
 * the row at the context-menu position from the activity's file list and tells the adapter to
 * redraw.
 */
package app.filemanager;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.widget.AdapterView;

import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.ArrayList;

import util.AppUtils;

 public final class DeleteClickListener implements DialogInterface.OnClickListener {
		public final String path;
		public final fileManager_activity activity;
		public final AdapterView.AdapterContextMenuInfo info;

		public DeleteClickListener(final fileManager_activity activity, final String path, AdapterView.AdapterContextMenuInfo mInfo) {
			this.activity = activity;
			this.path = path;
			this.info = mInfo;
		}

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			// A missing path counts as a failure and shows the same message as a false return from
			// File.delete, which also happens for a non-empty directory.
			boolean result = true;
			File path = new File(this.path);
			if(!path.exists()) {
				result = false;
			} else {
				result = new File(this.path).delete();
			}
			if(!result) {
				AppUtils.showMessage(activity.context, activity.dialogTitle,
						activity.getString(R.string.fm_FAIL_TO_DELETE), activity.dialogIcon);
			} else {
				MediaScannerConnection.scanFile(activity, new String[]{this.path, this.path}, null, new MediaScanListener(0));
				int pos = this.info.position;
				ArrayList dets = activity.fileList;
				// The bounds check means an out-of-range position removes nothing, but the adapter
				// is still notified.
				if(pos >= 0 && pos < dets.size()) {
					dets.remove(pos);
				}

				activity.adapter.notifyDataSetChanged();
			}

		}
	}
