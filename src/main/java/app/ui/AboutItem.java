/*
 * Immutable row holding just a display name, fixed at construction.
 */
package app.ui;

/**
 * One row of the about screen's list.
 */
public final class AboutItem {
    public final String name;

    public AboutItem(String name) {
        this.name = name;
    }
}
