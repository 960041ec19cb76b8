package compat;

/**
 * Base of the compat holders; it declares nothing that callers use.
 */
public abstract class CompatBase {
}
