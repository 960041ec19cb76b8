/*
 * Represents one product term as a string with one '0', '1' or '-' per variable, where character 0
 * is the highest bit. It also keeps the minterms the term covers and a count of its '1's.
 * BooleanMinimizer groups terms by that count, merges adjacent ones, and sets selected for the
 * terms that go into the result.
 */
package logic.minimize;

import java.util.ArrayList;

import common.KindComparator;

public final class Implicant {


    public boolean selected = false;
    public ArrayList minterms;
    public String bits;
    public int onesCount;


    /**
     * BooleanMinimizer sorts with this before grouping by onesCount.
     */
    public static final KindComparator ONES_ORDER = new KindComparator(3);



    /**
     * Pads the binary form with leading zeros; minterm 5 with numBits 4 gives "0101". A longer
     * binary form is not shortened.
     */
    public Implicant(final int minterm, final int numBits)
    {

        this.bits = Integer.toBinaryString(minterm);

        while (bits.length() < numBits) bits = "0" + bits;



        this.minterms = new ArrayList<Integer>();

        minterms.add(minterm);



        this.onesCount = countOnes();

    }




    /**
     * Counts every differing position, including a dash against a digit. Returns true only for
     * exactly one difference. b.bits must be at least as long as this term's bits.
     */
    public boolean isAdjacent(final Implicant b)
    {

        int diffCount = 0;


        int len = this.bits.length();

        for (int i = 0; i < len; ++i)
        {
            if (this.bits.charAt(i) != b.bits.charAt(i)) ++diffCount;
        }


        return (diffCount == 1);

    }


    public int countOnes()
    {


        int len = this.bits.length();

        int c = 0;


        for (int i = 0; i < len; ++i)
        {
            if (this.bits.charAt(i) == '1') ++c;
        }


        return c;

    }


    public String formatMinterms()
    {

        String s = " [";


        for (int i = 0; i < this.minterms.size(); ++i)
        {

            s += (String.valueOf(this.minterms.get(i)));


            if (i != this.minterms.size() - 1) s += ",";

        }


        s += "]";


        return s;

    }





    /**
     * The constructor's bits and minterm list are overwritten, so the result matches this term. It
     * has its own list holding the same elements.
     */
    public Implicant copy() {


        final Implicant g = new Implicant(1, this.bits.length());


        g.bits = new String(this.bits);

        g.onesCount = this.onesCount;

        g.selected = this.selected;


        g.minterms = new ArrayList();


        for (int i = 0; i < this.minterms.size(); ++i) {

            g.minterms.add((this.minterms.get(i)));

        }


        return g;

    }







    /**
     * For example "00-1, 1's=1 [1,3] _", which ends with "u" once the term is selected.
     */
    @Override
    public String toString() {

        String result = this.bits + ", 1's=" + this.onesCount;


        result += " [";


        // Add the values.
        for (int i = 0; i < this.minterms.size(); ++i)
        {
            result += (this.minterms.get(i));

            if (i != this.minterms.size() - 1) result += ",";
        }


        result += "]";


        result += " " + (this.selected    ?    "u"    :    "_"   );



        return result;

    }



}
