/*
 * Single-method source of a value, returned as Object for the caller to cast.
 */
package app.inject;

public interface ValueProvider {
    Object get();
}
