package androidx.activity;

/**
 * Small string helpers.
 */
public final class i_2 {

    /** A builder that starts with the given text. */
    public static StringBuilder l(String s) {
        return new StringBuilder(s);
    }

    /**
     * The failure of a purchase flow given old-style product details, which the app never builds:
     * takes the first and reports that it is not a supported kind.
     */
    public static RuntimeException g(java.util.Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
}
