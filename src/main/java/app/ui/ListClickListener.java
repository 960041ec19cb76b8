/*
 * Routes list taps for five screens through one switch on kind. Each branch casts activity to the
 * screen it serves and uses the tapped position either as a fixed menu slot or as an index into
 * that screen's own list. Most branches just start an activity with extras. Kind 7 builds and
 * shows the truth-table input pad dialog in place.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norritec.act_digital_circuit.Activity_digital_main;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.TableRowData;
import com.norritec.act_faq.Activity_faq;
import com.norritec.act_resource.Activity_html;
import com.norritec.fxminimizer.R;
import com.norritec.more_app.Activity_moreapp;

import app.main.ActionHandler;
import app.truthtable.BooleanInputPad;
import app.truthtable.TruthTableConfirmListener;
import faq.FaqItem;

/** The list click listener of several screens, chosen by kind. */
public final class ListClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Activity activity;

    /**
     * For kinds 6 to 8, kind must match the activity's class, or the cast in onItemClick throws
     * ClassCastException on the first tap.
     */
    public ListClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 5: {
                // About list, in the order Activity_about adds the rows.
                Activity owner = this.activity;
                // The package name is read once and used both in the share text and in the store
                // link.
                String pkg = owner.getPackageName();
                switch (position) {
                    case 0: {
                        // The page is named by the TITLE and ASSET_HTML extras; kinds 8 and 9 use
                        // the same pair.
                        Intent intent = new Intent(owner, Activity_html.class);
                        intent.putExtra("TITLE", owner.getString(R.string.Features));
                        intent.putExtra("ASSET_HTML", "features.htm");
                        owner.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, owner.getString(R.string.app_name)
                                + " https://play.google.com/store/apps/details?id=" + pkg);
                        // createChooser makes the system ask for the target app on every share
                        // instead of reusing a remembered default.
                        owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.tell_a_friend)));
                        break;
                    }
                    case 2:
                        // Opens the app's own store page through a market URI built from its
                        // package name.
                        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                        break;
                    case 3: {
                        Intent intent = new Intent(owner, Activity_moreapp.class);
                        intent.putExtra("EN_APP", true);
                        intent.putExtra("TITLE", owner.getString(R.string.MOREAPP_DEVELOPER));
                        owner.startActivity(intent);
                        break;
                    }
                    // Taps past the four fixed rows do nothing.
                    default:
                        break;
                }
                break;
            }
            case 6: {
                // Digital tools list: open the tapped entry's activity.
                Activity_digital_main owner = (Activity_digital_main) this.activity;
                // position indexes owner.items directly, so that list must be in the same order as
                // the rows shown.
                owner.startActivity(new Intent(owner, owner.items.get(position).activityClass));
                break;
            }
            case 7: {
                // Truth table row: the input pad shows the row's inputs and edits its outputs.
                Activity_truetable owner = (Activity_truetable) this.activity;
                // The table's rows list is cast per element, so the row at position must be a
                // TableRowData.
                TableRowData row = (TableRowData) owner.table.rows.get(position);
                BooleanInputPad pad = new BooleanInputPad();
                pad.activity = owner;
                // rowIndex keeps the tapped position so that the pad's result can be tied back to
                // this row.
                pad.rowIndex = position;
                pad.outputCount = owner.table.outputNames.length;
                pad.inputNames = owner.table.inputNames;
                pad.outputNames = owner.table.outputNames;
                // Arrays are assigned by reference, so the pad and the table row share the same
                // char arrays. Any edit the pad makes to them changes the row directly.
                pad.inputBits = row.inputBits;
                pad.outputBits = row.outputBits;
                pad.dialogBuilder = new AlertDialog.Builder(owner);
                // The title carries the row number: row 5 shows the truetable string followed by "
                // : 5".
                pad.dialogBuilder.setTitle(owner.getString(R.string.truetable) + " : " + position);
                pad.rootView = owner.getLayoutInflater().inflate(R.layout.dialog_truetable_input, (ViewGroup) null);
                pad.dialogBuilder.setView(pad.rootView);
                pad.inputNamesView = (TextView) pad.rootView.findViewById(R.id.tv_pad_input_names);
                pad.inputsView = (TextView) pad.rootView.findViewById(R.id.tv_pad_inputs);
                pad.outputNamesView = (TextView) pad.rootView.findViewById(R.id.tv_pad_output_names);
                pad.expressionView = (TextView) pad.rootView.findViewById(R.id.tv_pad_outputs);
                pad.buttonZero = (Button) pad.rootView.findViewById(R.id.btn_pad_0);
                pad.buttonOne = (Button) pad.rootView.findViewById(R.id.btn_pad_1);
                pad.buttonDontCare = (Button) pad.rootView.findViewById(R.id.btn_pad_d);
                pad.buttonBackspace = (ImageButton) pad.rootView.findViewById(R.id.ibtn_pad_backspace);
                pad.buttonClear = (Button) pad.rootView.findViewById(R.id.btn_pad_clear);
                // The pad itself handles all five buttons and must tell them apart by the clicked
                // view.
                pad.buttonZero.setOnClickListener(pad);
                pad.buttonOne.setOnClickListener(pad);
                pad.buttonDontCare.setOnClickListener(pad);
                pad.buttonBackspace.setOnClickListener(pad);
                pad.buttonClear.setOnClickListener(pad);
                pad.inputNamesView.setText(TextUtils.join(" ", pad.inputNames));
                // Bits are joined one character each: {'0','1','1'} shows as "0 1 1". The outputs
                // below use commas, so {'1','d'} shows as "1,d".
                pad.inputsView.setText(TextUtils.join(" ", toStrings(pad.inputBits)));
                pad.outputNamesView.setText(TextUtils.join(",", pad.outputNames));
                pad.expressionView.setText(TextUtils.join(",", toStrings(pad.outputBits)));
                // Called only after all of the pad's fields are filled, so it can read any of
                // them.
                pad.updateButtons();
                pad.resultListener = new ActionHandler(5, pad, owner);
                // The buttons start with null listeners and get their real ones after show(),
                // which replaces AlertDialog's automatic dismiss. The dialog then stays open on a
                // click unless TruthTableConfirmListener closes it.
                pad.dialogBuilder.setPositiveButton(owner.getString(R.string.OK), null);
                pad.dialogBuilder.setNegativeButton(owner.getString(R.string.CANCEL), null);
                AlertDialog dialog = pad.dialogBuilder.create();
                // Back presses and outside taps cannot close it, so the pad is left only through
                // its two buttons.
                dialog.setCancelable(false);
                dialog.show();
                // getButton returns null before show(), so these lines must stay after it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new TruthTableConfirmListener(pad, dialog, 0));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new TruthTableConfirmListener(pad, dialog, 1));
                break;
            }
            case 8: {
                // FAQ question: its English page.
                Activity_faq owner = (Activity_faq) this.activity;
                // The tapped row's question becomes the page title.
                FaqItem item = owner.items.get(position);
                Intent intent = new Intent(owner, Activity_html.class);
                intent.putExtra("TITLE", item.question);
                // The asset path is the item's key plus "en.htm": key "setup" gives
                // "faq/setupen.htm". Only the English page is ever opened.
                intent.putExtra("ASSET_HTML", "faq/" + item.assetKey + "en.htm");
                owner.startActivity(intent);
                break;
            }
            case 9: {
                // Open-source row: the page naming the component.
                Intent intent = new Intent(this.activity, Activity_html.class);
                // position is ignored; every row opens the same page.
                intent.putExtra("TITLE", "quine-mccluskey");
                intent.putExtra("ASSET_HTML", "opensource_quine_mccluskey.htm");
                this.activity.startActivity(intent);
                break;
            }
            // Any other kind ignores the tap.
            default:
                break;
        }
    }

    /** One string per character, for joining a row's bits. */
    private static String[] toStrings(char[] bits) {
        String[] s = new String[bits.length];
        for (int i = 0; i < bits.length; i++)
            s[i] = String.valueOf(bits[i]);
        return s;
    }
}
