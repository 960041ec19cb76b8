/*
 * Base class holding a LinkedHashMap, so entries keep the order in which they were first put.
 */
package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed extras; ExtrasCopy starts from another one's entries.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
