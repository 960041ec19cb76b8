/*
 * Caches one list row's child views; FileListAdapter stores it in the row's tag.
 */
package app.filemanager;

import android.widget.ImageView;
import android.widget.TextView;

 public final class ViewHolder 
	{
		public TextView nameView;
		public TextView dateView;
		public ImageView iconView;
	}
