/*
 * Single-method callback for a dialog's outcome; each implementer decides what to do with it.
 */
package app.dialog;

/**
 * Receives the answer of a dialog: 0 confirm, 1 cancel.
 */
public interface DialogResultListener {
    void handleResult(int result);
}
