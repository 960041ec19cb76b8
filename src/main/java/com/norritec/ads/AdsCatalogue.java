/*
 * Holds the ads wall's app list and the English-only switch, and builds rows for it; add turns
 * each app's fields into a MoreAppItem.
 */
package com.norritec.ads;

import java.util.ArrayList;

import moreapp.MoreAppItem;

/**
 * Catalogue of the ads wall: the item list, and whether it takes English apps only.
 */
public final class AdsCatalogue {
    public ArrayList<MoreAppItem> items;
    public boolean englishOnly;

    /**
     * Adds the app unless English-only is on and the app is not flagged English.
     */
    public final void add(ArrayList<MoreAppItem> list, boolean en, int iconRes, String title, String desc, String packageName) {
        // The list to fill is passed in rather than taken from items. When englishOnly is false,
        // every app is added whatever en says.
        if (this.englishOnly && !en) {
            return;
        }
        list.add(new MoreAppItem(iconRes, title, desc, packageName));
    }
}
