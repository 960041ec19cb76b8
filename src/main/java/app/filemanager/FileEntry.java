/*
 * A plain record of one listed file or directory, drawn as one adapter row.
 */
package app.filemanager;

public final class FileEntry 
	{
		public String name;
		public long size;
		public long lastModified;
		public boolean isDirectory;
		public long itemCount;
	};
