/*
 * Product entry with a title, a productId, a thank-you message, a purchased flag and a price.
 * DemoData rows carry one, and the helpers there match billing data to it by productId. The fields
 * are written to a Parcel in declaration order.
 */
package com.norritec.inapp;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class IAPData implements Parcelable {

    public String title;
    public String productId;
    public String thanksMessage;
    public boolean purchased;
    public String price;


    /**
     * A new entry starts unpurchased with an empty price until markPurchased or applyPrices fill
     * those in.
     */
    public IAPData (String title, String productId, String thankMsg) {
        this.title = title;
        this.productId = productId;
        this.thanksMessage=thankMsg;
        purchased = false;
        price = "";
    }

    /**
     * Leaves every field at its Java default: null strings and purchased false.
     */
    public IAPData() {}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(productId);
        dest.writeString(thanksMessage);
        dest.writeInt(purchased ? 1:0);
        dest.writeString(price);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<IAPData> CREATOR = new ParcelCreator(29);
}
