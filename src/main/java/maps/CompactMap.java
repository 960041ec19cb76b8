package maps;

import androidx.collection.SimpleArrayMap;

/**
 * A map kept in two small arrays, for the few entries an animation frame looks up.
 */
public final class CompactMap extends SimpleArrayMap<Object, Object> {
}
