/*
 * Shared empty list of size 0, so every get throws IndexOutOfBoundsException.
 */
package collect;

public final class Lists {
    /** The empty list. */
    public static final BaseList EMPTY = new ArrayBackedList(new Object[0], 0);
}
