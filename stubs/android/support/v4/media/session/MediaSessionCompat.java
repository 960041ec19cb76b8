// Stand-in for an android.support.v4.media class (the media-compat library is not in this build):
// plain data holders keeping what the app's parcel creators hand them.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public class MediaSessionCompat {

    public static class QueueItem {
        public final Parcel parcel;

        public QueueItem(Parcel parcel) {
            this.parcel = parcel;
        }
    }

    public static class ResultReceiverWrapper {
        public ResultReceiver resultReceiver;
    }

    public static class Token {
        public final Parcelable token;
        public final Object extraBinder;

        public Token(Parcelable token, Object extraBinder) {
            this.token = token;
            this.extraBinder = extraBinder;
        }
    }
}
