package androidx.appcompat.app;

import java.util.ArrayList;

import moreapp.MoreAppItem;

/**
 * Catalogue of the ads wall: h the item list, g English-only.
 */
public final class r0_2 {
    public ArrayList<MoreAppItem> h;
    public boolean g;

    /**
     * Adds the app unless English-only is on and the app is not flagged English.
     */
    public final void a(ArrayList<MoreAppItem> list, boolean en, int iconRes, String title, String desc, String packageName) {
        if (this.g && !en) {
            return;
        }
        list.add(new MoreAppItem(iconRes, title, desc, packageName));
    }
}
