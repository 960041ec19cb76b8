/*
 * Serves two spinners, chosen by mode. In mode 0 the selected position picks a sort key and the
 * ascend toggle picks its direction. The activity's file list is then sorted in place with a
 * KindComparator, the sort icon is updated and the adapter redrawn. In any other mode the position
 * picks a storage location and the list is refilled from it. The one-entry list naming config.txt
 * is passed to the file-listing helper, then the activity's ascend-toggle handler runs.
 */
package app.filemanager;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import common.KindComparator;

public final class OptionSelectedListener implements AdapterView.OnItemSelectedListener {
		public final fileManager_activity activity;
		public final int mode;

		public OptionSelectedListener(final fileManager_activity activity, final int mode) {
			this.mode=mode; this.activity=activity;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
         {
			switch(mode) {
				case 0:
					Log.v("start selected", String.valueOf(position));
					boolean increase = activity.ascendToggle.isChecked();
					// Each of positions 0 to 3 selects a pair of comparator modes, the first when
					// the toggle is checked and the second otherwise. Other positions leave the
					// order alone but still notify the adapter.
					switch(position) {
						case 0:
							if(increase) {
								Collections.sort(activity.fileList, new KindComparator(6));
							} else {
								Collections.sort(activity.fileList, new KindComparator(7));
							}
							activity.sortIcon.setImageResource(R.drawable.fm_sort_name);
							break;
						case 1:
							if(increase) {
								Collections.sort(activity.fileList, new KindComparator(10));
							} else {
								Collections.sort(activity.fileList, new KindComparator(11));
							}
							activity.sortIcon.setImageResource(R.drawable.fm_sort_type);
							break;
						case 2:
							if(increase) {
								Collections.sort(activity.fileList, new KindComparator(8));
							} else {
								Collections.sort(activity.fileList, new KindComparator(9));
							}
							activity.sortIcon.setImageResource(R.drawable.fm_sort_size);
							break;
						case 3:
							if(increase) {
								Collections.sort(activity.fileList, new KindComparator(4));
							} else {
								Collections.sort(activity.fileList, new KindComparator(5));
							}
							activity.sortIcon.setImageResource(R.drawable.fm_sort_date);
							break;
					}

					activity.adapter.notifyDataSetChanged();
					break;
				default:
					// Position 0 changes nothing, so resetting the spinner to 0 does not reload
					// the list.
					if(position != 0) {
						if(position == 1) {
							// Position 1 is the app folder under external storage, or the storage
							// root when appFolderName is empty. Position 2 is the root, and any
							// higher position is the public Downloads directory.
							activity.currentPath =
									activity.appFolderName.length() == 0? Environment.getExternalStorageDirectory().toString(): Environment.getExternalStorageDirectory().toString() + "/" + activity.appFolderName;
						} else if(position == 2) {
							activity.currentPath = new File(Environment.getExternalStorageDirectory().toString()).toString();
						} else {
							activity.currentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
						}

						activity.pathTextView.setText(activity.currentPath);
						ArrayList arrOfStr = new ArrayList();
						arrOfStr.add("config.txt");
						common.Helpers.listFiles(activity.currentPath, activity.extensionFilter, arrOfStr, activity.fileList);
						// Passes null because no view was clicked; the handler runs on the freshly
						// filled list.
						activity.OnAscendToggleBtn_Click((View)null);
					}
					break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) 
         {
			switch(mode) {
				case 0:
					return;
			}
		}
	}
