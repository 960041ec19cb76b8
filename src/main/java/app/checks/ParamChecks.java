/*
 * Static guards that return quietly for a non-null value and throw NullPointerException otherwise.
 * The three differ only in the message they build.
 */
package app.checks;

/**
 * Null checks that fail at once with the name of what was null.
 */
public final class ParamChecks {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The message puts the expression first: "view" gives "view must not be null".
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
