/*
 * Single-method interface; ProUpgradeListener implements it and switches on its own kind.
 */
package callback;

/** Receives which button of the app's dialog (AppDialog) was pressed: 0 positive, 1 negative, 2 neutral. */
public interface ResultCallback {
    void onResult(int result);
}
