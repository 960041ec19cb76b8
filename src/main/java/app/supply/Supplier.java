/*
 * One-method interface yielding an Object; casting the result is left to the caller.
 */
package app.supply;

public interface Supplier {
    Object get();
}
