// Stand-in for an android.support.v4.media class (the media-compat library is not in this build):
// a plain data holder keeping what the app's parcel creators hand it.
package android.support.v4.media;

public class RatingCompat {
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }
}
