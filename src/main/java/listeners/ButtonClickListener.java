/*
 * A dialog click listener keyed by kind. Its switch matches no kind, so a button tap runs none of
 * this class's own code, whatever kind is given.
 */
package listeners;

import android.content.DialogInterface;

/**
 * A dialog button's listener chosen by kind. Kinds 8 (OK) and 9 (Cancel) are the password
 * dialog's placeholders: its buttons get their real listeners once it is shown, so these do
 * nothing.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default:
                break;
        }
    }
}
