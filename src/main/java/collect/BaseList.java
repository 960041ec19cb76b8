package collect;

import java.util.AbstractList;

/**
 * An unmodifiable list.
 */
public abstract class BaseList extends AbstractList {
}
