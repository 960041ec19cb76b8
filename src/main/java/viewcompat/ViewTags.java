/*
 * Keeps one process-wide map whose keys are held only by weak references.
 */
package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view data kept without holding the views alive.
 */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
