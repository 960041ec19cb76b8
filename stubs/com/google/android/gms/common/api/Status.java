// Stand-in for a Google Play services class, which this build cannot have. The app's parcel
// creators only name its CREATOR.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status {
    // The real creator is not part of this app: nothing of this class is known, so an empty
    // holder stands for the field (PlatformHelpers moves past the field's bytes).
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            // Reads nothing, whereas the Play services creator reads a status code, message and
            // resolution intent.
            return new Status();
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
