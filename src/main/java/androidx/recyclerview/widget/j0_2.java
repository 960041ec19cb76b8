package androidx.recyclerview.widget;

import java.util.ArrayList;

import moreapp.MoreAppCategory;

/**
 * Kind 0: a colour pair, a for row backgrounds and b for text. Kind 1 (no-argument constructor):
 * lays the categories out as one list, each header followed by its apps.
 */
public final class j0_2 {
    public final int kind;
    public int a;
    public int b;

    public j0_2() {
        this(1);
    }

    public j0_2(int kind) {
        this.kind = kind;
    }

    /** Rows of the list: one header plus the apps of each category. */
    public final int count(ArrayList<MoreAppCategory> sections) {
        int n = 0;
        for (MoreAppCategory cat : sections) {
            n += 1 + cat.items.size();
        }
        return n;
    }

    /** The category (header row) or the app at a row of the list. */
    public final Object itemAt(ArrayList<MoreAppCategory> sections, int position) {
        for (MoreAppCategory cat : sections) {
            if (position == 0) {
                return cat;
            }
            position--;
            if (position < cat.items.size()) {
                return cat.items.get(position);
            }
            position -= cat.items.size();
        }
        return null;
    }
}
