// Stand-in for an android.support.v4.media class (the media-compat library is not in this build):
// a plain data holder keeping what the app's parcel creators hand it.
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
}
