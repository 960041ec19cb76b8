// Stand-in for an android.support.v4.media class (the media-compat library is not in this build):
// a plain data holder keeping what the app's parcel creators hand it.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat {

    public static class MediaItem {
        public final Parcel parcel;

        public MediaItem(Parcel parcel) {
            this.parcel = parcel;
        }
    }
}
