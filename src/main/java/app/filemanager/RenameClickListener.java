/*
 * Handles the confirm button of a rename dialog. It takes the new name from the edit box, renames
 * the file inside the activity's current directory, and then updates the list or shows a message.
 * On success it rescans both the old and new paths and writes the new name into the entry. It then
 * stores the entry back at the context-menu position and reruns the ascend-toggle handler.
 */
package app.filemanager;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.ArrayList;

import util.AppUtils;

public final class RenameClickListener implements DialogInterface.OnClickListener {
		public final FileEntry entry;
		public final EditText nameBox;
		public final String path;
		public final AdapterView.AdapterContextMenuInfo info;
		public final fileManager_activity activity;

		public RenameClickListener(final fileManager_activity activity, final EditText editText, final String oldPath, final FileEntry fileEntry, AdapterView.AdapterContextMenuInfo mInfo) {
			this.activity = activity; this.path = oldPath; this.nameBox=editText;
			this.entry=fileEntry;
			this.info = mInfo;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) 
         {
			String newName = nameBox.getText().toString();
			// The target comes from currentPath plus the typed name, for example /sdcard/docs and
			// a.txt give /sdcard/docs/a.txt.
			String newPath = activity.currentPath + "/" + newName;
			// -1: source missing or not renamed, -2: target already exists
			int result;
			File path = new File(this.path);
			if(!path.exists())
			 {
				result = -1;
			} else if(new File(newPath).exists()) 
			{
				result = -2;
			} else {
				result = path.renameTo(new File(newPath))? 0: -1;
			}

			if(result == 0) {
				String oldPath=this.path;
				MediaScannerConnection.scanFile(activity, new String[]{oldPath, newPath}, null, new MediaScanListener(0));
				this.entry.name = newName;
				int pos = info.position;
				final ArrayList dets =  activity.fileList;
				// An out-of-range position skips the write-back, but the entry object still holds
				// the new name.
				if(pos >= 0 && pos < dets.size())
				{
					dets.set(pos,this.entry);
				}
				activity.OnAscendToggleBtn_Click((View)null);
			} else if(result == -2) {
				AppUtils.showMessage(activity.context, activity.dialogTitle, activity.getString(R.string.fm_FAIL_RENAME_DST_EXIST), activity.dialogIcon);
			} else {
				AppUtils.showMessage(activity.context, activity.dialogTitle, activity.getString(R.string.fm_FAIL_TO_RENAME), activity.dialogIcon);
			}

		}
	}
