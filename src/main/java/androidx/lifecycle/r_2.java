package androidx.lifecycle;

/**
 * Marks an owner of screen parts; it declares nothing that callers use.
 */
public interface r_2 {
}
