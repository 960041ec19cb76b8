/*
 * Groups static helpers for activities with readers for parcels in the SafeParcel layout. Each
 * field reader takes a header int already read from the parcel, reads the size from it, then reads
 * the value, and leaves the parcel after the field. The readers expect this order:
 * validateObjectHeader first, then for each field a header int and the matching reader, or
 * skipUnknownField, up to the end it returned, and ensureAtEnd last.
 */
package common;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.content.res.AppCompatResources;
import java.util.ArrayList;

/** Screen, colour and support-mail helpers, and the SafeParcel reading of the parcel creators. */
public final class PlatformHelpers {

    /** The screen diagonal in inches: pixels over xdpi and ydpi. */
    public static double screenInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: 1080 by 1920 pixels at 420 dpi both ways gives 2.57 and 4.57 inches, a diagonal
        // of about 5.24.
        double wi = (double) metrics.widthPixels / (double) metrics.xdpi;
        double hi = (double) metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(wi * wi + hi * hi);
    }

    /** Hidden text stays as it is: nothing is decoded here. */
    public static String V(String s) {
        return s;
    }

    /**
     * Opens the e-mail chooser for a support mail about a failed check, addressed and titled as the
     * about screen's support mail, with the check's code in the text.
     */
    public static void w(Activity activity, result.ResultHandler result) {
        // When the lookup fails, the version stays blank and the mail chooser still opens.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            android.util.Log.v("get version", e.getMessage());
        }
        // The subject has the form "<app name> v<version> (<maker>_<model>, V<release>)".
        String subject = activity.getString(com.norritec.fxminimizer.R.string.app_name) + " v" + version + " ("
                + android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL + ", V" + android.os.Build.VERSION.RELEASE + ")";
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // The cast requires result to be a CheckResult. The text ends with a colon and its code,
        // for example 2 when p found another installer.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, V("RRE") + ":" + ((check.CheckResult) result).code);
        try {
            // An ActivityNotFoundException here is caught and shown as a long toast instead of
            // ending the activity.
            activity.startActivity(android.content.Intent.createChooser(intent, "Choose an email client from..."));
        } catch (android.content.ActivityNotFoundException ex) {
            android.widget.Toast.makeText(activity, "No email client installed.", android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /** The colour state list of a colour resource. */
    public static ColorStateList colorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    // SafeParcel reading. A field header holds the field id in its low 16 bits and the size of the
    // field's data in its high 16 bits; 0xFFFF there means the size follows as the next int. An
    // object is a field of id 20293 whose data are its fields.

    /** Reads an object header and returns the position where the object's fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // The end is an absolute position: the position after the header, and after any size int,
        // plus the size. Example: a header at 0 with size 40 in its high bits gives end 4 + 40 =
        // 44.
        return parcel.dataPosition() + size;
    }

    /** The size of the field whose header was just read. */
    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080003 is field 3 with 8 bytes of data, while header 0xFFFF0003
        // means the next int holds the size. The >>> shift is unsigned, so header sizes run up to
        // 0xFFFE.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        // Reading this int moves the position, so the field's data begin after it.
        return parcel.readInt();
    }

    /** Fails when the object's fields did not end exactly where its header said. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // The check is for inequality, so an object read short fails as well as one read past its
        // end.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** Skips a field that the reader does not know. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Only the position moves and nothing is read, so this works for a field of any width.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless the field has the size its fixed-width value takes. */
    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Example: an int field whose header says 8 throws here rather than reading only half of
        // the data.
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // After the size check, exactly four bytes are read, which leaves the parcel at the
        // field's end.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** A long field that may be empty: null then. */
    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 marks a null Long written with no data, so the parcel is already at the field's
        // end.
        if (size == 0) {
            return null;
        }
        if (size != 8) {
            throw new BadParcelableException("Expected size 8 got " + size);
        }
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any non-zero int reads as true.
        return parcel.readInt() != 0;
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    // Fields of variable size: an empty one reads as null, and the position is set past the field
    // whatever the value read took.

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // start is taken after readSize, so the field ends at start + size whether the size came
        // from the header or from the next int.
        int start = parcel.dataPosition();
        // No data follow a size-0 field, so returning at once already leaves the parcel at the
        // field's end.
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        // The jump to start + size also steps over any padding the value's own writer left.
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return values;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> values = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return values;
    }

    /** A parcelable written without its class name, read back through its creator. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads the value's own layout directly, with no class name ahead of it,
        // unlike Parcel.readParcelable.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // createTypedArray expects the count and the per-element presence ints that
        // writeTypedArray writes.
        T[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return values;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Reads the same layout as createTypedArray, but returns an ArrayList.
        ArrayList<T> values = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return values;
    }
}
