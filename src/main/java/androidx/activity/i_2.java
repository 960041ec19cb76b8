/*
 * A single static helper that steps the iterator once, looks at that element's class and returns a
 * new ClassCastException for the caller to throw.
 */
package androidx.activity;

/**
 * The purchase flow's failure helper.
 */
public final class i_2 {

    /**
     * The failure of a purchase flow given old-style product details, which the app never builds:
     * takes the first and reports that it is not a supported kind.
     */
    public static RuntimeException g(java.util.Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
}
