/*
 * Holds one truth-table row as two char arrays, input bits then output bits, and writes them to a
 * Parcel in that order so TrueTable can pass rows between activities.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class TableRowData implements Parcelable {
    public char[] inputBits;
    public char[] outputBits;

    public TableRowData() {

    }

    public TableRowData(char[] inputBits, char[] outputBits) {
        this.inputBits = inputBits;
        this.outputBits = outputBits;
    }

    /**
     * Uses the counts as array lengths and starts every input and output position at '0'.
     */
    public TableRowData(int input_count, int output_count) {
        inputBits = new char[input_count];
        outputBits = new char[output_count];
        for (int i = 0; i < input_count; i++)
            inputBits[i] = '0';

        for (int i = 0; i < output_count; i++)
            outputBits[i] = '0';
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeCharArray(inputBits);
        out.writeCharArray(outputBits);
    }

    public static final Parcelable.Creator<TableRowData> CREATOR = new ParcelCreator(1);
}
