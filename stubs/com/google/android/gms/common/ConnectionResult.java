// Stand-in for a Google Play services class, which this build cannot have. The app's parcel
// creators only name its CREATOR.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult {
    // The real creator is not part of this app: nothing of this class is known, so an empty
    // holder stands for the field (PlatformHelpers moves past the field's bytes).
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // Reads nothing, whereas the Play services creator reads a status code, resolution
            // intent and message.
            return new ConnectionResult();
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
}
