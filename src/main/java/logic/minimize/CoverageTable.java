/*
 * Holds the state of the minimizer's cover step. selectRow marks an implicant as chosen and zeroes
 * every column it covers. dropEmptyColumns then shrinks columns and cover down to the columns that
 * some row still covers. The two run in that order, because selectRow leaves the zeroed columns in
 * place. repeat is a text helper that does not touch the table.
 */
package logic.minimize;

import java.util.ArrayList;

/**
 * The coverage table of BooleanMinimizer: rows are the implicants, columns the minterms still to
 * cover, and cover[i][j] is 1 when row i covers column j.
 */
public final class CoverageTable {

    /** The largest value, which sets the header width. */
    public int maxValue;
    /** The Implicant rows. */
    public ArrayList<Implicant> rows;
    /** The minterm columns. */
    public int[] columns;
    /** The cover matrix. */
    public int[][] cover;

    /** Takes the row's term into the result and clears every column it covers. */
    public final void selectRow(final int row) {
        // The row index of rows and the first index of cover must refer to the same implicant.
        rows.get(row).selected = true;

        for (int j = 0; j < columns.length; ++j) {
            if (cover[row][j] == 1) {
                // Zeroing the whole column, not just this row, marks the minterm as covered for
                // every other row too.
                for (int i = 0; i < cover.length; ++i) cover[i][j] = 0;
            }
        }
    }

    /** Drops the columns that no row covers any more, keeping columns and cover in step. */
    public final void dropEmptyColumns() {
        final boolean[] keep = new boolean[columns.length];
        int kept = 0;

        // A column is kept at its first 1, and the break stops kept from counting the same column
        // twice.
        for (int j = 0; j < columns.length; ++j) {
            for (int i = 0; i < cover.length; ++i) {
                if (cover[i][j] == 1) {
                    keep[j] = true;
                    kept++;
                    break;
                }
            }
        }

        final int[] keptColumns = new int[kept];
        // Every row survives and only the columns shrink, so once all minterms are covered each
        // row becomes a zero-length array.
        final int[][] matrix = new int[cover.length][kept];

        // k indexes the new arrays while j walks the old ones, so column order is kept. For
        // example, columns {1,3,5} with only the middle one empty becomes {1,5}.
        for (int j = 0, k = 0; j < columns.length; ++j) {
            if (!keep[j]) continue;
            keptColumns[k] = columns[j];
            for (int i = 0; i < cover.length; ++i) matrix[i][k] = cover[i][j];
            k++;
        }

        columns = keptColumns;
        cover = matrix;
    }

    /** The character repeated n times. */
    public static String repeat(final char ch, final int n) {
        // An n of zero or less gives an empty string.
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; ++i) builder.append(ch);
        return builder.toString();
    }
}
