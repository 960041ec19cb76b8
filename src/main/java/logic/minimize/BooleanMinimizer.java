/*
 * Minimizes a Boolean function, given as minterm and don't-care indices, into a sum-of-products
 * string using the Quine-McCluskey method. Callers fill the implicants list (for example with
 * addMinterms) before calling minimize. minimize first merges terms that differ in one bit, pass
 * after pass, until only prime implicants remain. It then builds a coverage table of primes
 * against minterms, selects essential primes, and greedily selects the rest. minimize stores a
 * copy of that table in table, which formatCoverageTable later renders. varCount, minterms and
 * dontCares also drive the expression and truth-table strings.
 */
package logic.minimize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class BooleanMinimizer {


    /**
     * Null until minimize runs; formatCoverageTable returns an empty string while it is null.
     */
    public CoverageTable table;

    /**
     * Indices where the function is 1; each one becomes a column of the coverage table.
     */
    public int[] minterms;
    /**
     * Shown as X in the truth table and listed under d(...); they never get a column in the
     * coverage table, so no term is chosen to cover them.
     */
    public int[] dontCares;

    /**
     * Must be ordered by ascending onesCount before minimize, because groupByOnes sizes its
     * buckets from the last element.
     */
    public ArrayList implicants;
    /**
     * Variables are named A, B, C and so on; the truth table has 2^varCount rows.
     */
    public int varCount;
    /**
     * Largest index, copied into the coverage table to size its columns.
     */
    public int maxValue;
    public int flags;



    /**
     * Adds one single-minterm term per value, zero-padded to numBits digits; for example 5 with
     * numBits 4 gives "0101" with onesCount 2.
     */
    public static void addMinterms(final ArrayList implicants, final int[] minterms, final int numBits){

        for (int j = 0; j < minterms.length; ++j)
        {

            Implicant g = new Implicant(minterms[j], numBits);

            implicants.add(g);

        }

    }  // AddMinterms


    /**
     * Buckets terms by onesCount, so bucket k holds the terms with k ones. The array length is 1
     * plus the last term's onesCount, so the list must be non-empty and sorted ascending. Example:
     * counts 0,1,1,3 give four lists, with list 2 empty.
     */
    public static ArrayList[] groupByOnes(final ArrayList implicants){


        final int lastI = implicants.size() - 1;

        final int max = (((Implicant)implicants.get(lastI)).onesCount);

        final ArrayList[] groups = new ArrayList[1 + max];

        for (int i = 0; i < groups.length; ++i) {

            groups[i] = new ArrayList<Implicant>();

        }



        for (int i = 0; i < implicants.size(); ++i)
        {
            Implicant t = (Implicant)implicants.get(i);

            groups[t.onesCount].add(t);

        }

        return groups;


    }  // GroupByOnes


    public static int[] parseIntList(String s)
    {
        s = s.trim();

        // Without this check, split would return one empty piece and the result would be {0}
        // instead of an empty array.
        if (s.length() == 0) return new int[0];



        // Each piece is parsed as it stands; a piece Integer.parseInt rejects leaves its slot at
        // 0, so "1, 2" (space not trimmed) yields {1, 0}.
        String[] temp = s.split(",");

        final int[] intArray = new int[temp.length];

        for (int j = 0; j < temp.length; ++j)
        {
            try
            {
                intArray[j]   =  Integer.parseInt(temp[j]);
            } catch (Exception e) {

            }

        }

        return intArray;

    }




    /**
     * With varCount 3, minterms {1,3} and dontCares {5}, this builds "f(A,B,C) = ∑m(1,3) + d(5)";
     * an empty don't-care list still prints "d()".
     */
    public final String toExpressionString()
    {
        String s = "f(";

        for (int i = 0; i < varCount; ++i) {

            s += String.valueOf((char) ('A' + i));

            if (i != varCount - 1) s += ",";

        }

        s += ") = \u2211m(";


        for (int i = 0; i < minterms.length; ++i) {

            s += (minterms[i]);

            if (i != minterms.length - 1) s += ",";

        }

        s += ")";

        s += " + d(";


        for (int i = 0; i < dontCares.length; ++i) {
            s += (dontCares[i]);

            if (i != dontCares.length - 1) s += ",";
        }

        s += ")";


        return s;

    }  // ToExpressionString


    public final String formatCoverageTable()
    {

        if (table == null) return "";



        final StringBuilder builder = new StringBuilder();


        final Implicant firstGroup =  table.rows.get( 0 );

        // Every row has a bit string of the same length; the label column is that width plus three
        // spaces.
        int len = firstGroup.bits.length();

        // Column width: number of digits of the largest value; 0 counts as one digit.
        final int max = table.maxValue == 0 ? 1 : (int)(Math.log10(table.maxValue) + 1);

        final String empty = CoverageTable.repeat(' ', len + 3);

        builder.append(empty);


        for (int i = 0; i < table.columns.length; ++i)
        {
            final String s  =
                            String.format(Locale.getDefault(), "%d", table.columns[i]);

            builder.append( s );

            final int value = table.columns[i];

            // Pads each header to the widest number; with maxValue 15 the width is 2, so column 3
            // gets one extra space and then the separator space.
            int remaining = max - (value == 0 ? 1 : (int)(Math.log10(value) + 1));

            if (remaining != 0) builder.append( CoverageTable.repeat(' ', remaining) );

            builder.append( " " );

        }

        builder.append("\n");






        // The rule spans the label column plus max + 1 characters per column, the same width as
        // the header.
        builder.append(CoverageTable.repeat('=', len + 3));


        for (int i = 0; i < table.columns.length; ++i)
        {

            builder.append( CoverageTable.repeat('=', max) );

            builder.append( "=" );

        }

        builder.append("\n");




        for (int i = 0; i < table.rows.size(); ++i)
        {
            Implicant g = table.rows.get(i);

            builder.append( g.bits );

            builder.append( CoverageTable.repeat(' ', 3) );

            for (int j = 0; j < table.columns.length; ++j)
            {
                // A star marks a row that covers that column's minterm; the cell is then padded to
                // the column width.
                builder.append(  (table.cover[i][j]   ==   1) ? "*" : " "  );

                if (max - 1 != 0) builder.append( CoverageTable.repeat(' ', max - 1) );

                builder.append( " " );

            }


            // formatMinterms already starts with " [", so each row ends with two spaces before the
            // minterm list.
            builder.append(" " + g.formatMinterms() );

            builder.append("\n");

        }


        return  builder.toString();

    }




    public final String formatTruthTable(){

        // Build header row.
        final StringBuilder builder = new StringBuilder();
        builder.append(  " "  );
        // Letters go in the same order as the bit columns below, so A is the highest bit.
        for (int j = 0; j < varCount; j++){
            builder.append((char) ('A' + j));
            builder.append( "  " );
        }

        // Add the end
        builder.append( "| f\n" );
        builder.append( "-" );
        for (int j = 0; j < varCount; j++){
            builder.append( "---" );
        }
        builder.append( "----\n" );



        final int rows = (int) Math.pow(2, varCount);
        for (int row = 0; row < rows; row++){

            // Inputs
            builder.append( " " );
            String result;

            // Prints bits from most to least significant; with varCount 3, row 5 prints "1  0  1",
            // matching implicant strings where character 0 is the top bit.
            for (int bit = varCount - 1; bit >= 0; bit--){

                result = (row & (1 << bit)) != 0 ? "1" : "0";
                result += "  ";
                builder.append( result );
            }

            // Output: 1 for a minterm, X for a don't-care, else 0.
            result = "0";

            for (int i = 0; i < minterms.length; ++i){
                if (minterms[i] == row) {
                    result = "1";
                    break;
                }
            }

            // This is checked after the minterm loop, so an index in both lists prints X.
            for (int i = 0; i < dontCares.length; ++i){
                if (dontCares[i] == row) {
                    result = "X";
                    break;
                }
            }

            builder.append( "| " + result + "\n" );

        }

        return builder.toString();


    }



    /**
     * Returns the minimized expression, or "0" when there are no implicants or none are selected.
     * It sets table and the selected flags of the prime terms as side effects. Progress is printed
     * to standard output.
     */
    public final String minimize()
    {
        if (implicants.size()  ==  0) return "0";

        System.out.println("group_mimization");

        ArrayList[] groups = groupByOnes(implicants);

        ArrayList<Implicant> combined;

        boolean bEmpty;

        // Each pass pairs every term in a group with every term in each later group and merges
        // pairs that differ in exactly one position. It ends when a pass merges nothing or when
        // only one group is left.
        do
            {
                combined = new ArrayList();

                // used holds the bits of merged terms already kept in this pass, so a term formed
                // by two pairs is kept once. used_all holds the bits of every term that took part
                // in a merge.
                final ArrayList<String> used = new ArrayList(), used_all = new ArrayList();

                bEmpty = true;


                for (int g = 0, i = g + 1; g < groups.length - 1; ++g, ++i)
                {

                    for (int ii = i; ii < groups.length; ++ii)
                    {

                        final ArrayList list_a = groups[g];

                        final ArrayList list_b = groups[ii];


                        for (int p = 0; p < list_a.size(); ++p)
                        {

                            for (int pp = 0; pp < list_b.size(); ++pp)
                            {

                                Implicant a = (Implicant) list_a.get(p);

                                Implicant b = (Implicant) list_b.get(pp);

                                // Merge two terms that differ in exactly one bit.
                                Implicant c = null;

                                if (a.isAdjacent(b))
                                {
                                    // The copy keeps a's minterms, and b's minterms are appended,
                                    // so 0001 [1] and 0011 [3] merge into 00-1 [1,3].
                                    c = a.copy();

                                    final int len = a.bits.length();

                                    c.bits = "";

                                    for (int k = 0; k < len; ++k)
                                    {
                                        final char ca = a.bits.charAt(k);

                                        final char cb = b.bits.charAt(k);

                                        if (ca == cb) c.bits += String.valueOf(ca);

                                        // Equal characters carry over, and the single 0/1 mismatch
                                        // becomes '-'.
                                        if (ca == '1' && cb == '0' || ca == '0' && cb == '1') c.bits += "-";
                                    }

                                    for (int k = 0; k < b.minterms.size(); ++k)
                                    {
                                        c.minterms.add((Integer) b.minterms.get(k));
                                    }

                                    // Recounted because the dash has replaced a digit.
                                    c.onesCount = c.countOnes();
                                }

                                if (c != null)
                                {

                                    if (!used.contains( c.bits )) {

                                        combined.add(c);

                                        used.add(c.bits);

                                    }



                                    if (!used_all.contains( a.bits )) {

                                        used_all.add(a.bits);

                                    }


                                    if (!used_all.contains( b.bits )) {

                                        used_all.add(b.bits);

                                    }


                                    bEmpty = false;


                                }  // if

                            }  // pp

                        }  // p

                    }

                }  // g



                // Terms that merged with nothing in this pass are prime and are carried into the
                // next pass unchanged; used_all also stops a term being added twice.
                for (int p = 0; p < groups.length; ++p)
                {
                    ArrayList list = groups[p];


                    for (int ii = 0; ii < list.size(); ++ii)
                    {

                        Implicant t = (Implicant)list.get(ii);
                        if (!used_all.contains( t.bits ))
                        {
                            used_all.add(t.bits);


                            combined.add(t);

                        }

                    }  // ii

                }




            Collections.sort(  combined, Implicant.ONES_ORDER  );

            // The sort keeps the order groupByOnes needs; the new groups feed the next pass.
            groups = groupByOnes(combined);


        }  while (!(bEmpty) && groups.length > 1);



        final StringBuilder builder = new StringBuilder();

        for (int i = 0; i < combined.size(); ++i) {

            builder.append("Term["   +   i   +   "] = "    +   ((Implicant)(combined.get(i)))
                    .toString()
                    + "\n");

        }


        System.out.print(builder.toString());






        // Rows are the prime terms and columns are the minterms; cover[i][j] is 1 when row i
        // covers column j's minterm.
        final CoverageTable work = new CoverageTable();
        work.rows = combined;

        work.columns = minterms;
        work.maxValue = maxValue;

        work.cover = new int[ combined.size() ][ minterms.length ];


        for (int i = 0; i < combined.size(); ++i)
        {

            final Implicant t = (Implicant)combined.get(i);


            for (int j = 0; j < (t.minterms).size(); ++j)
            {

                final int m =  (  (Integer)(t.minterms).get(j)  );


                int index = -1;

                // Finds the column of a covered minterm; a don't-care has no column, so index
                // stays -1 and it is skipped.
                for (int k = 0; k < minterms.length; ++k)
                {

                    if (m == minterms[k]) {

                        index = k; break;

                    }

                }  // k


                if (index != -1) work.cover[i][index] = 1;


            }

        }

        work.dropEmptyColumns();



        // Keep an untouched copy of the table for display.
        CoverageTable table_orig = new CoverageTable();

        table_orig.rows = new ArrayList<Implicant>();

        // Rows are copied with copy(), and columns and cover are copied element by element, so the
        // selection steps below work on separate objects from the table that is displayed.
        for (int i = 0; i < work.rows.size(); ++i)
        {
            table_orig.rows.add(

                    work.rows.get(i).copy()    );

        }

        table_orig.maxValue = work.maxValue;

        table_orig.columns = new int[work.columns.length];

        for (int i = 0; i < work.columns.length; ++i) {

            table_orig.columns[i] = work.columns[i];

        }

        table_orig.cover = new int[work.rows.size()][work.columns.length];


        for (int i = 0; i < work.rows.size(); ++i)
        {

            for (int j = 0; j < work.columns.length; ++j) {

                table_orig.cover[i][j] =

                        work.cover[i][j];

            }

        }


        // Stored now, before any rows are selected.
        table = table_orig;





        // Step 3: coverage table.

        ArrayList terms;

        // Step 3a: find essentials.
        do
        {
            bEmpty = true;


            int index = -1;

            // terms aliases work.rows, so its indices match the rows of work.cover in the loops
            // below.
            terms = work.rows;


            for (int j = 0; j < work.columns.length; ++j)
            {

                int numTrue = 0;


                for (int i = 0; i < terms.size(); ++i)
                {

                    if ( work.cover[i][j] == 1) numTrue++;

                }


                if (numTrue == 1) index = j;

            }



            // Found a new essential.
            if (index != -1)
            {


                int minterm = work.columns[index];


                int primeIndex = -1;

                for (int k = 0; k < terms.size(); ++k)
                {

                    if (    ((Implicant) (terms.get(k))).
                                    minterms.contains    (minterm)   ) {

                        primeIndex = k; break;

                    }

                }


                work.selectRow(primeIndex);


                bEmpty = false;

            }  // if


            work.dropEmptyColumns();


        }   while( !bEmpty );



        // Step 3b: greedily select the term covering the most remaining minterms.
        while (true)
        {

            // Stop once every term is selected.
            bEmpty = true;


            for (int i = 0; i < terms.size(); ++i) {

                bEmpty &=

                        ( (Implicant) terms.get(i)   ).selected;

            }

            if (bEmpty) break;


            // total counts the 1 entries left in the cover; when it is zero no row can add
            // coverage, so selection ends.
            int total = 0;


            for (int v = 0; v < terms.size(); ++v)
            {

                for (int m = 0; m < work.columns.length; ++m)
                {

                    if ( work.cover[v][m] == 1) total++;

                }

            }

            if (total == 0) break;

            // bestValue starts at -1, so some unselected row always wins even with zero 1 entries;
            // the check above ensures one exists, so bestIndex is valid at selectRow.
            int bestIndex = -1, bestValue = -1;




            for (int v = 0; v < terms.size(); ++v)
            {

                final Implicant g = (Implicant)terms.get(v);


                if (!g.selected) {

                    int tempTotal = 0;


                    // Count the # of '1's.
                    for (int m = 0; m < work.columns.length; ++m)  {



                        if ( work.cover[v][m] == 1) tempTotal++;

                    }



                    // Compare to previous.
                    if (tempTotal > bestValue)
                    {

                        bestIndex = v; bestValue = tempTotal;

                    }

                }

            }  // v




            work.selectRow(bestIndex);

            work.dropEmptyColumns();

        }



        // We have our final result. Get all the selected items.


        final ArrayList<Implicant> selected = new ArrayList();


        for (int i = 0; i < terms.size(); ++i)
        {

            final Implicant item = (Implicant)terms.get(i);


            if (item.selected) selected.add(item);

        }




        if (selected.size() == 0) return "0";


        String result = "";

        for (int i = 0; i < selected.size(); ++i)
        {

            final Implicant g = (Implicant)selected.get(i);


            // Special case check.
            String all_dc = "";

            // all_dc is a string of dashes as long as the term; a term of only dashes covers every
            // input and prints as "1".
            if (g.bits.length() > 0)
            {
                while (all_dc.length() != (g.bits.length()))
                {
                    all_dc += String.valueOf('-');
                }
            }



            if ( g.bits.equals(all_dc) ) result += "1";

            else
            {

                // Character j is variable A + j; '1' gives the letter and '0' gives the letter
                // with a prime, so "1-0" becomes "AC'".
                for (int j = 0; j < g.bits.length(); ++j)
                {

                    char c = g.bits.charAt(j);


                    // Skip this bit.
                    if (c == '-') continue;


                    if (c == '1')  result += (char) ('A' + j);

                    if (c == '0') result += "" + (char) ('A' + j) + "'";

                }  // j

            }



            // Products are joined with " + ", with none after the last.
            if (i != selected.size() - 1) result += " + ";

        }  // i




        return result;


    }  // minimize()



}
