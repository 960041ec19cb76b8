/*
 * Minimizes a boolean function given as comma-separated minterm and don't-care numbers. minimize
 * parses both fields to derive the variable count and enforces a limit of 8 variables in pro state
 * or 4 otherwise. It then rejects duplicate numbers, builds a BooleanMinimizer with sorted lists
 * and implicants, keeps it in booleanFunction and shows the expression, truth table, coverage
 * table and result. The menu opens a file manager to pick a file to save to (request 1) or to
 * share (request 2), and onActivityResult acts on the chosen name. onCreate loads sample input and
 * runs minimize, so booleanFunction is set before any menu action.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.Helpers;
import common.PlatformHelpers;
import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import logic.minimize.BooleanMinimizer;
import logic.minimize.Implicant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import app.dialog.AppDialog;
import app.listener.ProUpgradeListener;

import util.AppUtils;

public class Activity_min_boolean_fn extends AppCompatActivity implements View.OnClickListener {
    public EditText etMin, etDontCare;
    public Button btnMin;
    public TextView tvMin, tvEqn, tvResult, tvMinTabe;
    public final Activity_min_boolean_fn activity = this;
    public Myapp app = null;
    /**
     * The last minimizer built. It is replaced only when minimize gets past the variable limit,
     * and a nonzero flags value marks input that was rejected.
     */
    public BooleanMinimizer booleanFunction;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filename;
        filename = data != null ? data.getStringExtra("FILENAME") : null;
        // A missing result intent or FILENAME extra becomes an empty string, which skips both the
        // save and the share branch.
        if (filename == null) filename = "";

        switch (requestCode) {
            case 1:             // save data
                if (!filename.equals("")) {
                    // Nothing is written while there is no function or the current one carries an
                    // error flag.
                    if (booleanFunction == null) return;
                    if (booleanFunction.flags != 0) return;

                    // The file holds the expression, truth table, coverage table and minimized
                    // result in that order, each followed by a newline.
                    String s = "";
                    s += booleanFunction.toExpressionString() + "\n";
                    s += booleanFunction.formatTruthTable() + "\n";
                    s += booleanFunction.formatCoverageTable() + "\n";
                    s += booleanFunction.minimize() + "\n";

                    int status = Helpers.writeText(activity, filename, s);
                    // Only a status of 0 shows the confirmation; other statuses show nothing here.
                    if (status == 0) {
                        Helpers.showMessage(activity, this.getString(R.string.MESSAGE), this.getString(R.string.SAVE_COMPLETED));
                    }
                }
                break;
            case 2:             // share file
                if (!filename.equals("")) AppUtils.shareFile(activity, filename);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == btnMin) {
            minimize();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_min_boolean_fn);
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        app = (Myapp) getApplication();
        setTitle(getString(R.string.minterms));

        // link etMin
        etMin = findViewById(R.id.et_minterm);
        etDontCare = findViewById(R.id.et_dontcare);
        btnMin = findViewById(R.id.btn_min);
        btnMin.setOnClickListener(this);
        tvEqn = findViewById(R.id.tv_equation);
        tvResult = findViewById(R.id.tv_result);
        tvMinTabe = findViewById(R.id.tv_min_table);
        tvMin = findViewById(R.id.tv_table);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.minterms);

        AppUtils.setupActionBar(this);

        // Sample input whose largest number is 7 needs 3 variables, so it passes even the
        // 4-variable limit.
        etMin.setText("1,2,5,7");
        etDontCare.setText("6");
        minimize();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_minterm, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Bundle bundle;
        int id = item.getItemId();
        if (id == R.id.menu_save) {
            Log.d("fx", "onBtnSave_click: ");
            // Saving is refused for a flagged function; returning true still marks the menu event
            // as handled.
            if (booleanFunction.flags != 0) return true;

            intent = new Intent(activity, fileManager_activity.class);
            bundle = new Bundle();
            // TYPE 1 with request code 1 pairs with the save case in onActivityResult; the share
            // item below uses TYPE 2 and request code 2.
            bundle.putInt("TYPE", 1);
            bundle.putString("FILTER", "txt");
            String custom_path = ((Myapp) activity.getApplicationContext()).getFilesPath() + "/share";
            bundle.putString("DEF_FILE_OR_PATH", custom_path);
            bundle.putInt("FLAG", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
            return true;
        } else if (id == R.id.menu_sharefile) {
            intent = new Intent(activity, fileManager_activity.class);
            bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putString("FILTER", "*.*");
            bundle.putString("TITLE", getString(R.string.SELECT_A_FILE));
            String custom_path = ((Myapp) activity.getApplicationContext()).getFilesPath() + "/share";
            bundle.putString("DEF_FILE_OR_PATH", custom_path);
            bundle.putInt("FLAG", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void minimize() {
        // Hides the soft keyboard from whichever view has focus before results are shown.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String strrow = etMin.getText().toString().trim();
        String strrow_dont_care = etDontCare.getText().toString().trim();
        int n_variables = 0;
        int max_number = -1;

        // An empty minterm field skips sizing and leaves n_variables at 0, so the limit check
        // passes.
        if (strrow.length() != 0) {
            //parse minterm
            String[] row = strrow.split(",");
            String[] row_dontcare = strrow_dont_care.split(",");

            // Entries that Integer.parseInt rejects, such as "a" or " 2" with a space after the
            // comma, count as 0 here, so they never raise max_number.
            for (String s : row) {
                int n = 0;
                try {
                    n = Integer.parseInt(s);
                } catch (NumberFormatException exception) {
                }

                if (n > max_number) max_number = n;
            }

            for (String s : row_dontcare) {
                int n = 0;
                try {
                    n = Integer.parseInt(s);
                } catch (NumberFormatException exception) {
                }

                if (n > max_number) max_number = n;
            }
            Log.d("fx", "Max number = " + max_number);
            // This is the number of bits needed for max_number, ceil(log2(max + 1)). For example,
            // a max of 8 gives log2 9 ≈ 3.17, which rounds up to 4, and a max of 5 gives log2 6 ≈
            // 2.58, which rounds up to 3.
            n_variables = (int) Math.ceil(Math.log(max_number + 1) / Math.log(2));
        }

        Log.d("fx", "n variables = " + n_variables);

        // A state of 1 allows up to 8 variables; any other value allows 4.
        boolean b_pro = app.state == 1;

        if (b_pro) {
            int n = 8;
            if (n_variables > n) {
                String msg = String.format(Locale.getDefault(), getString(R.string.support_n_inputs_pro), n);
                Helpers.showMessage(activity, getString(R.string.MESSAGE), msg);
                return;
            }
        } else //Normal mode (4 variables)
        {
            int n = 4;
            if (n_variables > n) {
                String msg = String.format(Locale.getDefault(), getString(R.string.support_n_inputs_lite), n);
                AppDialog dlg = new AppDialog();
                // In lite state the dialog offers OK and an upgrade button. Its callback is
                // assigned after show, and minimize stops without building a function, so
                // booleanFunction keeps its previous value.
                dlg.setUp(activity, this, getString(R.string.MESSAGE), msg, getString(R.string.OK), getString(R.string.GOPRO));
                dlg.show();
                dlg.resultCallback = new ProUpgradeListener(14, this);
                return;
            }
        }

        BooleanMinimizer minimizer = new BooleanMinimizer();

        // The lists the function is built from come from BooleanMinimizer.parseIntList, not from
        // the sizing loop above.
        int[] minterms = BooleanMinimizer.parseIntList(strrow);
        int[] dontCares = BooleanMinimizer.parseIntList(strrow_dont_care);
        // Reject numbers listed more than once, within either list or in both
        HashSet<Integer> all = new HashSet<>();
        // Minterms and don't-cares go into one set, so a number in both lists is caught too. For
        // example, minterms "1,2" with don't-care "2" are flagged.
        boolean has_duplicate = false;
        for (int m : minterms) {
            if (all.contains(m)) {
                has_duplicate = true;
                break;
            }
            all.add(m);
        }
        if (!has_duplicate) {
            for (int d : dontCares) {
                if (all.contains(d)) {
                    has_duplicate = true;
                    break;
                }
                all.add(d);
            }
        }

        if (has_duplicate) {
            // A flagged minimizer is still built and stored, but the result views are cleared and
            // an error message is shown instead of a result.
            minimizer.flags = 1;
        }

        // Sorting happens after the duplicate check, which does not depend on order.
        Arrays.sort(minterms);
        Arrays.sort(dontCares);

        minimizer.minterms = minterms;
        minimizer.dontCares = dontCares;

        int max = -1;
        for (int m : minterms) {
            if (m > max) {
                max = m;
            }
        }
        for (int d : dontCares) {
            if (d > max) {
                max = d;
            }
        }

        minimizer.maxValue = max;
        // varCount is the binary length of the largest number: 7 is "111" (3 digits), 8 is "1000"
        // (4 digits). If both arrays are empty, max stays -1 and one variable is used.
        minimizer.varCount = Integer.toBinaryString(Math.max(max, 0)).length();
        // Convert to Implicants
        minimizer.implicants = new ArrayList<Implicant>();
        // Minterms and don't-cares go into the same implicant list, which is then sorted with
        // Implicant.ONES_ORDER.
        BooleanMinimizer.addMinterms(minimizer.implicants, minterms, minimizer.varCount);
        BooleanMinimizer.addMinterms(minimizer.implicants, dontCares, minimizer.varCount);
        Collections.sort(minimizer.implicants, Implicant.ONES_ORDER);
        booleanFunction = minimizer;

        if (booleanFunction.flags != 0) {
            tvMin.setText("");
            tvMinTabe.setText("");
            tvResult.setText("");
            String[] flag_desc = {"NO ERR", activity.getString(R.string.duplicate_numbers)};
            int flags = booleanFunction.flags;
            // A flag value outside 0 to 1 produces an empty message.
            String desc = (flags >= 0 && flags < 2) ? flag_desc[flags] : "";
            System.out.println(desc);
            Helpers.showMessage(activity, getString(R.string.MESSAGE), desc);
        } else {
            // minimize is called once here; tvEqn shows the function as entered, and tvResult
            // shows the minimized form.
            String eqn = booleanFunction.minimize();
            System.out.println("Eqn = " + eqn);
            tvEqn.setText(booleanFunction.toExpressionString() + "\n");
            tvMin.setText(booleanFunction.formatTruthTable());
            tvMinTabe.setText(booleanFunction.formatCoverageTable());
            tvResult.setText(eqn);
        }
    }
}
