/*
 * Immutable record of one app entry: an icon resource id, a title, a description, and a string
 * whose form depends on the caller.
 */
package moreapp;

/**
 * One app of the more-apps list and the ads wall. packageName holds what the caller passes: the
 * market URI in the more-apps list, the bare package name on the ads wall.
 */
public final class MoreAppItem {
    public final int iconRes;
    public final String title;
    public final String description;
    public final String packageName;

    /**
     * iconRes is a drawable resource id that MoreAppAdapter passes to setImageResource.
     */
    public MoreAppItem(int iconRes, String title, String description, String packageName) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
    }
}
