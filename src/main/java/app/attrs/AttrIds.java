/*
 * Holds two constant arrays of integer ids. The class is abstract and has no methods.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrIdsA = {2130969160, 2130969528};
    public static final int[] attrIdsB = {16842931, 2130969172, 2130969173, 2130969174, 2130969219, 2130969228, 2130969229};
}
