package androidx.appcompat.widget;

/**
 * The toolbar a ToolbarProvider hands out; it declares nothing that callers use.
 */
public interface w_2 {
}
