/*
 * In mode 0 this click handler moves the activity one directory up and reloads the list; in any
 * other mode it forwards the click to the select button.
 */
package app.filemanager;

import android.view.View;

import com.norritec.fm.fileManager_activity;

import java.util.ArrayList;

public final class UpClickListener implements View.OnClickListener {
		public final fileManager_activity activity;
		public final int mode;

		public UpClickListener(final fileManager_activity mainActivity, final int mode) {
			switch(mode) {
				case 0:
					activity = mainActivity;
					break;
				default:
					activity = mainActivity;
					break;
			}
			this.mode = mode;
		}

		public void onClick(View v) {
			switch(mode) {
				case 0:
					// Cuts the path at the last slash but keeps "/" when that slash is the first
					// character. So /sdcard/docs becomes /sdcard, /sdcard becomes /, and a path
					// with no slash stays unchanged.
					String path = activity.currentPath, s1 = path.lastIndexOf("/") == -1? path: (path.lastIndexOf("/") != 0? path.substring(0, path.lastIndexOf("/")): path.substring(0, 1));
					// When the parent equals the current path, as at the root, nothing is
					// reloaded.
					if(!s1.equalsIgnoreCase(activity.currentPath)) {
						activity.currentPath = s1;
						activity.pathTextView.setText(s1);
						activity.locationSpinner.setSelection(0);
						ArrayList arrOfStr = new ArrayList();
						arrOfStr.add("config.txt");
						common.Helpers.listFiles(activity.currentPath, activity.extensionFilter, arrOfStr, activity.fileList);
						activity.OnAscendToggleBtn_Click((View)null);
					}
					break;
				default:
					activity.selectButton.performClick();
					break;
			}
		}
	}
