// Stand-in for Play Billing's internal immutable list; the real library is not available to this
// build.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class e_2 extends AbstractList {
    private final ArrayList items;

    private e_2(Collection items) {
        this.items = new ArrayList(items);
    }

    /** An unmodifiable copy of the collection. */
    public static e_2 l(Collection items) {
        return new e_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
