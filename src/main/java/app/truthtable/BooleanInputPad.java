/*
 * Drives a keypad that builds a comma-separated list of 0, 1 and d symbols in expressionView. Each
 * symbol or backspace rewrites the text and then rechecks the entry count against outputCount. The
 * three symbol buttons are disabled exactly when the count equals outputCount. The dialog, name
 * views and bit arrays are carried as fields for other code to fill.
 */
package app.truthtable;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.main.ActionHandler;

import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable;

public final class BooleanInputPad implements View.OnClickListener {
    public Activity_truetable activity;
    public AlertDialog.Builder dialogBuilder;
    public TextView expressionView;
    public TextView inputNamesView;
    public TextView inputsView;
    public TextView outputNamesView;
    public int rowIndex;
    public ActionHandler resultListener;
    public View rootView;
    public char[] inputBits;
    public char[] outputBits;
    public Button buttonZero;
    public Button buttonOne;
    public Button buttonDontCare;
    public ImageButton buttonBackspace;
    public Button buttonClear;
    public int outputCount;
    public String[] inputNames;
    public String[] outputNames;

    /**
     * The symbol buttons are disabled once the entry count reaches outputCount. Empty text
     * counts as no entry.
     */
    public final void updateButtons() {
        String text = expressionView.getText().toString().trim();
        setButtonsEnabled((text.length() == 0 ? 0 : text.split(",").length) != outputCount);
    }

    /**
     * Puts a comma before the new symbol unless the text is empty. For example, "0" plus '1'
     * becomes "0,1", and empty text plus 'd' becomes "d".
     */
    public final void appendSymbol(char symbol) {
        String trim = expressionView.getText().toString().trim();
        String str = String.valueOf(symbol);
        if (trim.length() == 0) {
            StringBuilder stringBuffer = new StringBuilder(trim);
            stringBuffer.append(str);
            str = stringBuffer.toString();
        } else {
            str = trim + "," + str;
        }
        expressionView.setText(str);
        updateButtons();
    }

    public final void setButtonsEnabled(boolean enabled) {
        if (!enabled) {
            buttonZero.setEnabled(false);
            buttonOne.setEnabled(false);
            buttonDontCare.setEnabled(false);
        } else {
            buttonZero.setEnabled(true);
            buttonOne.setEnabled(true);
            buttonDontCare.setEnabled(true);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == buttonZero) {
            appendSymbol('0');
        }
        if (view == buttonOne) {
            appendSymbol('1');
        }
        if (view == buttonDontCare) {
            appendSymbol('d');
        }
        if (view == buttonBackspace) {
            String trim = expressionView.getText().toString().trim();
            String str = "";
            // A single-symbol text such as "1" clears completely. Longer text such as "0,1" loses
            // two characters and becomes "0". Empty text is left unchanged.
            if (trim.length() == 1) {
                expressionView.setText(str);
                updateButtons();
            } else if (trim.length() != 0) {
                // drop the last symbol together with its separating comma
                str = trim.substring(0, trim.length() - 2);
                expressionView.setText(str);
                updateButtons();
            }
        }
        if (view == buttonClear) {
            expressionView.setText("");
            // Clearing always leaves zero entries, so the buttons are re-enabled directly without
            // a recount.
            setButtonsEnabled(true);
        }
    }
}
