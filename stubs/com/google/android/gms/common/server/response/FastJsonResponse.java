// Stand-in for a Google Play services class, which this build cannot have: a plain data holder
// keeping what the app's parcel creators hand its constructor.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import app.parcel3.FastJsonFieldCreator;
import com.google.android.gms.common.server.converter.zaa;

public class FastJsonResponse {

    /**
     * Unlike the Play services Field, which is parcelable and writes itself to a parcel, this stub
     * only keeps its constructor's values and cannot be written.
     */
    public static class Field {
        public final int firstInt;
        public final int secondInt;
        public final boolean firstFlag;
        public final int thirdInt;
        public final boolean secondFlag;
        public final String firstString;
        public final int fourthInt;
        public final String secondString;
        public final zaa converter;

        public static final Parcelable.Creator<Field> CREATOR = new FastJsonFieldCreator();

        public Field(int firstInt, int secondInt, boolean firstFlag, int thirdInt, boolean secondFlag, String firstString, int fourthInt, String secondString, zaa converter) {
            this.firstInt = firstInt;
            this.secondInt = secondInt;
            this.firstFlag = firstFlag;
            this.thirdInt = thirdInt;
            this.secondFlag = secondFlag;
            this.firstString = firstString;
            this.fourthInt = fourthInt;
            this.secondString = secondString;
            this.converter = converter;
        }
    }
}
