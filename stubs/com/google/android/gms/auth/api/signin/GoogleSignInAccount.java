// Stand-in for a Google Play services class, which this build cannot have. The app's parcel
// creators only name its CREATOR.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount {
    // The real creator is not part of this app: nothing of this class is known, so an empty
    // holder stands for the field (PlatformHelpers moves past the field's bytes).
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            // Reads nothing from the parcel, whereas the Play services creator reads the account's
            // fields.
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
