/*
 * Holds one row of the tools menu and writes it to a Parcel in the order icon, title, pro flag as
 * 1 or 0, then subtitle; activityClass is not written.
 */
package com.norritec.act_digital_circuit;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class DigitalMainData implements Parcelable {
    public int iconRes;
    public String title;
    public boolean proOnly;
    public Class activityClass;
    public String subtitle;


    public static final Creator<DigitalMainData> CREATOR = new ParcelCreator(0);

    @Override
    public final int describeContents() {return 0;}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeString(title);
        dest.writeInt(proOnly ? 1 : 0);
        dest.writeString(subtitle);
    }
}
