/*
 * Makes a thumbnail in two decodes. The first reads only the picture's size; the second decodes it
 * subsampled by a power of two. If the second decode fails, an icon resource is shown instead.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.norritec.fxminimizer.R;

/**
 * Shows a picture file as a small thumbnail in a file-list row.
 */
public final class ImageLoader {
    /** Largest thumbnail side, in pixels, that the decoded picture is scaled down towards. */
    public static final int THUMB_SIZE = 96;

    /**
     * Decodes the file at path at a power-of-two scale that keeps both sides near THUMB_SIZE; a
     * file that can't be decoded gets the picture icon.
     */
    public void displayImage(String path, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        // Doubles scale while both halved sides still reach THUMB_SIZE. A 1000x500 picture gives
        // scale 4 and decodes to 250x125. An unreadable file leaves the sides negative, so scale
        // stays 1.
        while (options.outWidth / (scale * 2) >= THUMB_SIZE && options.outHeight / (scale * 2) >= THUMB_SIZE)
            scale *= 2;
        // A fresh Options drops inJustDecodeBounds, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null)
            imageView.setImageBitmap(bitmap);
        else
            imageView.setImageResource(R.drawable.fm_picture);
    }
}
