// Stand-in for a Google Play services class, which this build cannot have. The app's parcel
// creators only name its CREATOR.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class zzs {
    // The real creator is not part of this app: nothing of this class is known, so an empty
    // holder stands for the field (PlatformHelpers moves past the field's bytes).
    public static final Parcelable.Creator<zzs> CREATOR = new Parcelable.Creator<zzs>() {
        @Override
        public zzs createFromParcel(Parcel parcel) {
            return new zzs();
        }

        @Override
        public zzs[] newArray(int size) {
            return new zzs[size];
        }
    };
}
