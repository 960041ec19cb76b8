/*
 * count and itemAt map flat list positions onto categories. Each category takes one header row
 * plus one row per app. The colour fields are plain holders that these two methods do not use.
 */
package moreapp;

import java.util.ArrayList;

/**
 * Kind 0: a colour pair, for row backgrounds and for text. Kind 1 (no-argument constructor):
 * lays the categories out as one list, each header followed by its apps.
 */
public final class MoreAppListHelper {
    public final int kind;
    public int backgroundColor;
    public int textColor;

    public MoreAppListHelper() {
        this(1);
    }

    public MoreAppListHelper(int kind) {
        this.kind = kind;
    }

    /** Rows of the list: one header plus the apps of each category. */
    public final int count(ArrayList<MoreAppCategory> sections) {
        int n = 0;
        for (MoreAppCategory cat : sections) {
            // Categories with 2, 0 and 3 apps give (1+2)+(1+0)+(1+3) = 8 rows.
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
            // Each category first takes its header row and then its apps. With 2, 0 and 3 apps,
            // position 4 passes the first category's 3 rows and the second's lone header, and
            // lands on the third header.
            position--;
            if (position < cat.items.size()) {
                return cat.items.get(position);
            }
            position -= cat.items.size();
        }
        // A position at or past count runs out of categories and gives null.
        return null;
    }
}
