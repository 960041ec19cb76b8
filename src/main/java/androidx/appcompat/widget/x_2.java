package androidx.appcompat.widget;

/**
 * The password dialog's state: a the activity, b the builder, c the view, d the input field, e
 * the dialog, f the controller.
 */
public final class x_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
