/*
 * Bundles input and output names with a list of TableRowData rows, renders them as fixed-width
 * text for the result report, and writes itself to a Parcel for the intent extra that
 * Activity_truetable reads. formatTable prints the names vertically, one character per line, above
 * a dashed rule, then one line per row and a closing rule.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelCreator;

public class TrueTable implements Parcelable {
    public int inputCount;
    public int rowCount;
    public String[] inputNames;
    public String[] outputNames;
    /**
     * Expected to hold only TableRowData, because formatTable and writeToParcel cast each element.
     */
    public ArrayList rows;     // TableRowData item list

    /**
     * Appends c until the length equals count, so count must be zero or more; repeat('-', 3) gives
     * "---".
     */
    public static String repeat(char c, int count) {
        String s = "";
        while (s.length() != count)
            s += String.valueOf(c);
        return s;
    }

    // convert truetable to a formatted (fixed width font) string
    public String formatTable() {
        StringBuilder tableStr = new StringBuilder();
        int max_length = 0;

        // max length of string
        for (int i = 0; i < inputNames.length; i++) {
            if (inputNames[i].length() > max_length) max_length = inputNames[i].length();
        }
        for (int i = 0; i < outputNames.length; i++) {
            if (outputNames[i].length() > max_length) max_length = outputNames[i].length();
        }

        // Header line i prints character i of every name, or two spaces when a name is shorter, so
        // "Cin" spreads over three lines while "A" fills only the first.
        for (int i = 0; i < max_length; i++) {
            tableStr.append(repeat(' ', 2));//start spacing
            // input field
            for (int j = 0; j < inputNames.length; j++) {
                String m_name = inputNames[j];
                if (i < m_name.length()) {
                    tableStr.append(m_name.charAt(i));
                    tableStr.append(' ');
                } else
                    tableStr.append("  ");
            }

            // spacing in the middle
            tableStr.append("  ");

            // output field
            for (int j = 0; j < outputNames.length; j++) {
                String m_name = outputNames[j];
                if (i < m_name.length()) {
                    tableStr.append(m_name.charAt(i));
                    tableStr.append(' ');
                } else
                    tableStr.append("  ");
            }
            tableStr.append("\n");
        }

        // additional ----
        tableStr.append(repeat(' ', 2));
        // Each column takes two characters, plus two for the middle gap, so inputs A, B and output
        // F give 2*2 + 2 + 1*2 = 8 dashes, the same width as a data line "0 1   1 ".
        int width = inputNames.length * 2 + 2 + outputNames.length * 2;
        tableStr.append(repeat('-', width));
        tableStr.append("\n");

        // data
        for (int row = 0; row < rowCount; row++) {
            // Rows run up to rowCount, not rows.size(), so rowCount must not exceed the list size,
            // and each row needs at least as many bits as there are names.
            tableStr.append(repeat(' ', 2));    //leading spacing

            TableRowData trd = (TableRowData)rows.get(row);
            // input bits
            for (int col = 0; col < inputNames.length; col++) {
                tableStr.append(trd.inputBits[col]);
                tableStr.append(' ');
            }
            tableStr.append("  ");   //middle spacing

            // output bits
            for (int col = 0; col < outputNames.length; col++) {
                tableStr.append(trd.outputBits[col]);
                tableStr.append(' ');
            }
            tableStr.append("\n");
        }
        // additional ----
        tableStr.append(repeat(' ', 2));
        tableStr.append(repeat('-', width));
        tableStr.append("\n\n");

        return tableStr.toString();
    }

    public TrueTable() {

    }

    public TrueTable(int icount, int rcount, String[] inames, String[] onames, ArrayList trdList) {
        inputCount = icount;
        rowCount = rcount;

        inputNames = inames;
        outputNames = onames;
        rows = trdList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(inputCount);
        out.writeInt(rowCount);
        out.writeStringArray(inputNames);
        out.writeStringArray(outputNames);
        // The list is copied into a TableRowData array so it can be written with
        // writeParcelableArray after the two counts and the name arrays.
        TableRowData[] DataArray = new TableRowData[rows.size()];
        DataArray = (TableRowData[]) rows.toArray(DataArray);
        out.writeParcelableArray(DataArray, flags);
    }

    public static final Parcelable.Creator<TrueTable> CREATOR = new ParcelCreator(2);
}
