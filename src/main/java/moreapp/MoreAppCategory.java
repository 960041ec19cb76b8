/*
 * Pairs a header name with the apps under it. The constructor does not set items, so items must be
 * assigned before the list counts rows.
 */
package moreapp;

import java.util.ArrayList;

/**
 * A header of the more-apps list with the apps listed under it.
 */
public final class MoreAppCategory {
    public final String name;
    public ArrayList<MoreAppItem> items;

    public MoreAppCategory(String name) {
        this.name = name;
    }
}
