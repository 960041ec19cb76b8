package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.internal.play_billing.c0_2;

/**
 * Rebuilds a FastJsonResponse$Field from a parcel. Field numbers 1 to 9 map to constructor
 * arguments in the same order, so they must stay in step with whatever writes the parcel.
 */
public final class FastJsonFieldCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = c0_2.e0(parcel);
        int firstInt = 0;
        int secondInt = 0;
        zaa converter = null;
        String secondString = null;
        int fourthInt = 0;
        String firstString = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        int thirdInt = 0;
        // Fields may arrive in any order. A field that never appears keeps its default of 0, false
        // or null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int select the field. For example, 0x00040003
            // selects field 3.
            switch ((char) readInt) {
                case 1:
                    firstInt = c0_2.R(parcel, readInt);
                    break;
                case 2:
                    secondInt = c0_2.R(parcel, readInt);
                    break;
                case 3:
                    firstFlag = c0_2.O(parcel, readInt);
                    break;
                case 4:
                    thirdInt = c0_2.R(parcel, readInt);
                    break;
                case 5:
                    secondFlag = c0_2.O(parcel, readInt);
                    break;
                case 6:
                    firstString = c0_2.r(parcel, readInt);
                    break;
                case 7:
                    fourthInt = c0_2.R(parcel, readInt);
                    break;
                case 8:
                    secondString = c0_2.r(parcel, readInt);
                    break;
                case 9:
                    converter = (zaa) c0_2.p(parcel, readInt, zaa.CREATOR);
                    break;
                // Field numbers outside 1 to 9 land here, so unknown fields are handled and the
                // loop keeps going.
                default:
                    c0_2.a0(parcel, readInt);
                    break;
            }
        }
        c0_2.x(parcel, end);
        return new FastJsonResponse$Field(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, converter);
    }

    /**
     * Required by Parcelable.Creator so typed arrays of the field class can be built.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FastJsonResponse$Field[size];
    }
}
