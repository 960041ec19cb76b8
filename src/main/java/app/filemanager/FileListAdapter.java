/*
 * Turns a list of FileEntry objects into ListView rows, each with a name, a detail line and an
 * icon. Rows are recycled: a ViewHolder kept in the view's tag caches the three child views, so
 * findViewById runs only when a row is first inflated. Directories show their item count and
 * modification time. Files show a readable size, the time, and an icon chosen from the extension,
 * while jpg and png files are passed to the ImageLoader by full path.
 */
package app.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.R;

import imageloader.ImageLoader;

import java.text.DateFormat;
import java.util.ArrayList;

public final class FileListAdapter extends BaseAdapter 
	{   
		/**
		 * A raw list of FileEntry objects, so getView casts each element.
		 */
		public ArrayList items;

		public LayoutInflater inflater;
		/**
		 * The directory the listed names live in; it is joined with a file name to form the path
		 * given to the image loader.
		 */
		public String currentPath;

		public ImageLoader imageLoader;
		public fileManager_activity activity;
	
		public int getCount() 
			{
				return items.size();
			}
	
		/**
		 * Returns null instead of throwing when the position is out of range.
		 */
		public Object getItem(int position) 
			{
				ArrayList temp=items;
				
				if(position>=0 && position < temp.size())
				{					
					return temp.get(position);
				}

				return null;
			}
	
		/**
		 * The position doubles as the id, so an entry's id changes when the list is re-sorted.
		 */
		public long getItemId(int position) 
			{
				return position;
			}

	    public View getView(int position, View view, ViewGroup parent) 
			{
				ViewHolder holder;
				View rowView=view;
				
				if (rowView == null)
					{
						rowView = inflater.inflate(R.layout.fm_listfile_detail, null);
						
						holder = new ViewHolder();
						holder.nameView = (TextView) rowView.findViewById(R.id.tv_filename2);
						holder.dateView = (TextView) rowView.findViewById(R.id.tv_filedate);
						holder.iconView = (ImageView) rowView.findViewById(R.id.imageView1);						

						// The tag keeps the holder with the view, so a recycled row skips the
						// three lookups.
						rowView.setTag(holder);
					 } 
				else
					holder = (ViewHolder) rowView.getTag();
				
				ArrayList tmp = items;
				FileEntry file;

				if(position>=0 && position<tmp.size())
				{	
					file=(FileEntry)tmp.get(position);
				}
				else
				{
					file=null;
				}
				
				String filename = file.name;
				// lastIndexOf gives -1 when there is no dot, so substring(0) yields the whole name
				// as the extension; for "a.tar.gz" it yields "gz".
				int dot = filename.lastIndexOf(".");
				String ext = filename.substring(dot + 1);
				if (file.isDirectory)
					 {
						holder.nameView.setText(file.name);
						// The detail line joins the item count, the localized items label and the
						// modification time formatted by the default date-time instance.
						String s = file.itemCount + " " + this.activity.getString(R.string.fm_ITEMS) + " , " + DateFormat.getDateTimeInstance().format(file.lastModified);

						holder.dateView.setText(s);
						holder.iconView.setImageResource(R.drawable.fm_folder);
						return rowView;
            		}
				else
					{
						holder.nameView.setText(file.name);
						String s = "";
						double filesize = file.size;
						// Picks the largest unit the size reaches, with one decimal: 1536 bytes is
						// at least 1024 but under 1048576, so it prints "1.5 kB". Below 1024 the
						// exact count is printed with %d, which needs the long field, not the
						// double.
						if (filesize >= 1024 * 1024 * 1024)
						 {
							s = String.format("%.1f GB", filesize/(1024.0 * 1024.0 * 1024.0));
						} else if (filesize >= 1024 * 1024) {
							s = String.format("%.1f MB", filesize/(1024.0 * 1024.0));
						} else if (filesize >=1024) {
							s = String.format("%.1f kB", filesize/1024.0);
						} else {
							s = String.format("%d B", file.size);
						}
						s += " , " + DateFormat.getDateTimeInstance().format(file.lastModified);

						holder.dateView.setText(s);
						// Extensions are compared case-insensitively; anything that matches no
						// branch gets the unknown-file icon.
						if ((ext.compareToIgnoreCase("jpg") == 0) || (ext.compareToIgnoreCase("png") == 0)) 
							{
								String path = currentPath + "/" + file.name;							
								imageLoader.displayImage(path, holder.iconView);
								
							}
							else if (ext.compareToIgnoreCase("CSV") == 0) {holder.iconView.setImageResource(R.drawable.fm_csv);}
							else if (ext.compareToIgnoreCase("gpx") == 0) {holder.iconView.setImageResource(R.drawable.fm_gpx);}
							else if (ext.compareToIgnoreCase("kml") == 0) {holder.iconView.setImageResource(R.drawable.fm_kml);}
							else if (ext.compareToIgnoreCase("nmea") == 0) {holder.iconView.setImageResource(R.drawable.fm_nmea);}
							else if (ext.compareToIgnoreCase("mp3") == 0) {holder.iconView.setImageResource(R.drawable.fm_music);}
							else if (ext.compareToIgnoreCase("mp4") == 0) {holder.iconView.setImageResource(R.drawable.fm_movie);}
							else if (ext.compareToIgnoreCase("pdf") == 0) {holder.iconView.setImageResource(R.drawable.fm_pdf);}
							else if (ext.compareToIgnoreCase("db") == 0) {holder.iconView.setImageResource(R.drawable.fm_db);}
							else if (ext.compareToIgnoreCase("zip") == 0) {holder.iconView.setImageResource(R.drawable.fm_zip);}
							else if (ext.compareToIgnoreCase("json") == 0) {holder.iconView.setImageResource(R.drawable.fm_json);}
							else if (ext.compareToIgnoreCase("tsv") == 0) {holder.iconView.setImageResource(R.drawable.fm_tsv);}
							else if (ext.compareToIgnoreCase("jpg") == 0){holder.iconView.setImageResource(R.drawable.fm_picture);}
							else if (ext.compareToIgnoreCase("jpeg") == 0){holder.iconView.setImageResource(R.drawable.fm_picture);}
							else if (ext.compareToIgnoreCase("png") == 0) {holder.iconView.setImageResource(R.drawable.fm_picture);}
							else if (ext.compareToIgnoreCase("txt") == 0){holder.iconView.setImageResource(R.drawable.fm_txt);}
							else {holder.iconView.setImageResource(R.drawable.fm_file_unknown);}
					}
				
				return rowView;
			}
	}
