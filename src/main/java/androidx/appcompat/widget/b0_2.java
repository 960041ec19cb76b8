package androidx.appcompat.widget;

import java.util.ArrayList;

import logic.minimize.Implicant;

/**
 * The coverage table of BooleanMinimizer: rows are the implicants, columns the minterms still to
 * cover, and d[i][j] is 1 when row i covers column j.
 */
public final class b0_2 {

    /** The largest value, which sets the header width. */
    public int a;
    /** The Implicant rows. */
    public ArrayList b;
    /** The minterm columns. */
    public int[] c;
    /** The cover matrix. */
    public int[][] d;

    /** Takes the row's term into the result and clears every column it covers. */
    public final void b(final int row) {
        ((Implicant) b.get(row)).selected = true;

        for (int j = 0; j < c.length; ++j) {
            if (d[row][j] == 1) {
                for (int i = 0; i < d.length; ++i) d[i][j] = 0;
            }
        }
    }

    /** Drops the columns that no row covers any more, keeping c and d in step. */
    public final void c() {
        final boolean[] keep = new boolean[c.length];
        int kept = 0;

        for (int j = 0; j < c.length; ++j) {
            for (int i = 0; i < d.length; ++i) {
                if (d[i][j] == 1) {
                    keep[j] = true;
                    kept++;
                    break;
                }
            }
        }

        final int[] columns = new int[kept];
        final int[][] matrix = new int[d.length][kept];

        for (int j = 0, k = 0; j < c.length; ++j) {
            if (!keep[j]) continue;
            columns[k] = c[j];
            for (int i = 0; i < d.length; ++i) matrix[i][k] = d[i][j];
            k++;
        }

        c = columns;
        d = matrix;
    }

    /** The character repeated n times. */
    public static String d(final char ch, final int n) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; ++i) builder.append(ch);
        return builder.toString();
    }
}
