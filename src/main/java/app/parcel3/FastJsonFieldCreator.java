/*
 * Reads a FastJsonResponse.Field back out of a parcel by walking tagged entries until the end
 * offset taken from the object header. Each entry starts with a header int whose field number
 * picks which local gets that entry's value. Unknown numbers are skipped. Fields absent from the
 * parcel keep their defaults of 0, false or null. Once every entry is consumed, the collected
 * values go to the Field constructor, whose argument order follows the field numbers 1 to 9.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

import common.PlatformHelpers;

/**
 * Rebuilds a FastJsonResponse.Field from a parcel. Field numbers 1 to 9 map to constructor
 * arguments in the same order, so they must stay in step with whatever writes the parcel.
 */
public final class FastJsonFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int end = PlatformHelpers.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        zaa converter = null;
        String secondString = null;
        int fourthInt = 0;
        String firstString = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field number, so a
            // header of 0x00040003 selects case 3. The whole header is still passed to the read
            // helpers.
            switch ((char) readInt) {
                case 1:
                    firstInt = PlatformHelpers.readInt(parcel, readInt);
                    break;
                case 2:
                    secondInt = PlatformHelpers.readInt(parcel, readInt);
                    break;
                case 3:
                    firstFlag = PlatformHelpers.readBoolean(parcel, readInt);
                    break;
                case 4:
                    thirdInt = PlatformHelpers.readInt(parcel, readInt);
                    break;
                case 5:
                    secondFlag = PlatformHelpers.readBoolean(parcel, readInt);
                    break;
                case 6:
                    firstString = PlatformHelpers.createString(parcel, readInt);
                    break;
                case 7:
                    fourthInt = PlatformHelpers.readInt(parcel, readInt);
                    break;
                case 8:
                    secondString = PlatformHelpers.createString(parcel, readInt);
                    break;
                case 9:
                    converter = (zaa) PlatformHelpers.createParcelable(parcel, readInt, zaa.CREATOR);
                    break;
                default:
                    // Skipping unknown numbers lets a parcel that carries extra fields still be
                    // read instead of failing.
                    PlatformHelpers.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop to check that reading stopped exactly at the end offset.
        PlatformHelpers.ensureAtEnd(parcel, end);
        // The local names do not follow field numbers (thirdInt is field 4, firstString is field
        // 6), but the argument order here is 1 to 9.
        return new FastJsonResponse.Field(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
