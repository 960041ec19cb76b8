/*
 * Parcelable pair of a section label and a position, written as the string first and then the int.
 */
package com.norritec.inapp;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;

public class SectionData implements Parcelable {

    public String label;
    public int position;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The reader behind CREATOR has to read the string before the int, matching this order.
        dest.writeString(label);
        dest.writeInt(position);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<SectionData> CREATOR = new SwitchingParcelCreator(0);
}
