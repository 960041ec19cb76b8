package com.google.android.material.datepicker;

/**
 * Holds the truth-table names dialog: a the activity, b and c the input and output names split at
 * the commas, d and e the EditTexts they are typed in, f the dialog's view, g the dialog and h the
 * ActionHandler that DatePickerConfirmListener reports to.
 */
public final class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
