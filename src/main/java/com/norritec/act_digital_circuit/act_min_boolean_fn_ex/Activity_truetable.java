/*
 * Shows a truth table handed in through the launching intent, builds a minimized expression for
 * each output and sends the report to a result screen, and can export the table as a CSV file or
 * share a file. onCreate must run first: it reads the parcelled TrueTable, gives its rows list to
 * the list adapter and fills ten input and ten output header labels. A click on the calculate
 * button joins the name lists, the table's text form and one minimizer result per output into one
 * string, then starts Activity_truetable_result with it. Menu items open the file manager under
 * request code 1000 or 1001, and onActivityResult acts on the file name it returns.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.Helpers;
import common.PlatformHelpers;
import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import logic.minimize.BooleanMinimizer;
import logic.minimize.Implicant;

import app.ui.ListAdapter;
import app.ui.ListClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;

import util.AppUtils;

public class Activity_truetable extends AppCompatActivity implements View.OnClickListener {
    public Activity_truetable activity = this;
    public ListView listView;
    /**
     * Set only in onCreate from the intent extra; the click handler, the header setup and the CSV
     * export all read its names and rows, so they need it present.
     */
    public TrueTable table;
    public ListAdapter adapter;
    public Button btn_cal;
    /**
     * Fixed at ten slots to match the ten header views in the layout; onCreate blanks slots past
     * the table's name counts, and names past the tenth get no label.
     */
    public TextView[] tvInNames = new TextView[10];
    public TextView[] tvOutNames = new TextView[10];

    @Override
    public void onClick(View view) {
        // Only the calculate button is handled; the report is the input and output name lists, the
        // formatted table, then one line per output of the form name = ( expression ).
        if (view == btn_cal) {
            String msg = "";

            // input and output names
            StringBuilder header = new StringBuilder();
            header.append(activity.getString(R.string.input) + " :\n   ");
            for (int i = 0; i < table.inputNames.length; i++)
                header.append(table.inputNames[i] + " ");
            header.append("\n\n");
            header.append(activity.getString(R.string.output) + " :\n   ");
            for (int i = 0; i < table.outputNames.length; i++)
                header.append(table.outputNames[i] + " ");
            header.append("\n");

            StringBuilder sb = new StringBuilder();
            sb.append(header.toString()).append("\n")
                    .append(getString(R.string.truetable)).append(":\n").append(table.formatTable())
                    .append(getString(R.string.result)).append(":\n");

            // minimized expression of each output
            StringBuilder expressions = new StringBuilder();
            // Each output column is minimized on its own, and a row's index in rows, not its input
            // bits, becomes the minterm or don't-care number. Example with two inputs and column
            // bits 0, 1, d, 1 in rows 0 to 3: minterms are [1, 3] and dontCares [2].
            for (int col = 0; col < table.outputNames.length; col++) {
                // rows where the output is '1'
                int[] minterms;
                if (col >= 0 && col < table.outputNames.length) {
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int row = 0; row < table.rows.size(); row++) {
                        TableRowData trd = (TableRowData) table.rows.get(row);
                        // A row whose outputBits is shorter than the column index is skipped
                        // rather than read out of range.
                        if (col < trd.outputBits.length && trd.outputBits[col] == '1')
                            list.add(row);
                    }
                    minterms = new int[list.size()];
                    for (int n = 0; n < list.size(); n++)
                        minterms[n] = list.get(n);
                } else
                    minterms = new int[0];

                // rows where the output is 'd' (don't care)
                int[] dontCares;
                if (col >= 0 && col < table.outputNames.length) {
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int row = 0; row < table.rows.size(); row++) {
                        TableRowData trd = (TableRowData) table.rows.get(row);
                        if (col < trd.outputBits.length && trd.outputBits[col] == 'd')
                            list.add(row);
                    }
                    dontCares = new int[list.size()];
                    for (int n = 0; n < list.size(); n++)
                        dontCares[n] = list.get(n);
                } else
                    dontCares = new int[0];

                // The minimizer is set up only when there is at least one minterm; with none it is
                // never configured or run, and the output is written as 0.
                int varCount = table.inputNames.length;
                BooleanMinimizer minimizer = new BooleanMinimizer();
                if (minterms.length != 0) {
                    minimizer.minterms = minterms;
                    minimizer.dontCares = dontCares;
                    minimizer.varCount = varCount;
                    // Highest minterm number for varCount inputs, for example 3 inputs give 2^3 -
                    // 1 = 7.
                    minimizer.maxValue = (int) (Math.pow(2.0, varCount) - 1.0);
                    ArrayList terms = new ArrayList<>();
                    minimizer.implicants = terms;
                    // Both minterms and don't-cares are loaded as starting implicants, and the
                    // list is sorted by Implicant.ONES_ORDER before minimize is called.
                    BooleanMinimizer.addMinterms(terms, minterms, varCount);
                    BooleanMinimizer.addMinterms(terms, dontCares, varCount);
                    Collections.sort(terms, Implicant.ONES_ORDER);
                }
                String expr;
                if (minterms.length == 0)
                    expr = "0";
                else
                    expr = minimizer.minimize();

                // replace the variable letters A, B, C ... by the input names
                StringBuilder named = new StringBuilder();
                // Any character other than apostrophe, space, plus, 0 or 1 is taken as a variable
                // letter and mapped by its distance from 'A' to an input name, so the expression
                // may use only letters from A up to the input count. Names longer than one
                // character are wrapped in parentheses: with inputs X, Y, Cin, "A'B + C" becomes
                // "X'Y + (Cin)".
                for (int n = 0; n < expr.length(); n++) {
                    int ch = expr.charAt(n);
                    if (ch != '\'' && ch != ' ' && ch != '+' && ch != '0' && ch != '1') {
                        ch -= 'A';
                        if (table.inputNames[ch].length() > 1) {
                            named.append("(");
                            named.append(table.inputNames[ch]);
                            named.append(")");
                        } else
                            named.append(table.inputNames[ch]);
                    } else
                        named.append((char) ch);
                }
                // Each output adds one line, for example F = ( X'Y + (Cin) ).
                expressions.append(table.outputNames[col] + " = ( " + named.toString() + " )\n");
            }
            msg = sb.append(expressions.toString()).toString();

            // The whole report travels as one string extra under "Result", which
            // Activity_truetable_result reads back.
            Bundle bundle = new Bundle();
            bundle.putString("Result", msg);
            Intent intent = new Intent(activity, Activity_truetable_result.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truetable);
        // When PlatformHelpers.screenInches(this) is below 7.0 the screen is locked to portrait.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.setTitle(getString(R.string.truetable));
        listView = (ListView) findViewById(R.id.lv);
        int[] iId_inName = new int[]{R.id.tv_header_in_0, R.id.tv_header_in_1, R.id.tv_header_in_2, R.id.tv_header_in_3, R.id.tv_header_in_4,
                R.id.tv_header_in_5, R.id.tv_header_in_6, R.id.tv_header_in_7, R.id.tv_header_in_8, R.id.tv_header_in_9};
        int[] iId_outName = new int[]{R.id.tv_header_out_0, R.id.tv_header_out_1, R.id.tv_header_out_2, R.id.tv_header_out_3, R.id.tv_header_out_4,
                R.id.tv_header_out_5, R.id.tv_header_out_6, R.id.tv_header_out_7, R.id.tv_header_out_8, R.id.tv_header_out_9};
        // Index i of each id array pairs with header column i, so label i always sits above bit
        // column i.
        for (int i = 0; i < 10; i++) {
            tvInNames[i] = findViewById(iId_inName[i]);
            tvOutNames[i] = findViewById(iId_outName[i]);
        }
        btn_cal = findViewById(R.id.btn_cal);
        btn_cal.setOnClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.truetable);
        AppUtils.setupActionBar(this);
        // The table must be supplied as a parcelable extra named "TrueTable"; the adapter and
        // header setup below need it present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            table = extras.getParcelable("TrueTable");
        }

        adapter = new ListAdapter(2);
        adapter.inflater = LayoutInflater.from(activity);
        // The adapter is given the table's own rows list, the same list that onClick and the CSV
        // export read.
        adapter.items = table.rows;
        listView.setAdapter(adapter);
        // Label i shows name i when the table has that many names; the remaining labels are set to
        // empty text.
        for (int i = 0; i < 10; i++) {
            if (i < table.inputNames.length)
                tvInNames[i].setText(table.inputNames[i]);
            else
                tvInNames[i].setText("");
            if (i < table.outputNames.length)
                tvOutNames[i].setText(table.outputNames[i]);
            else
                tvOutNames[i].setText("");
        }
        listView.setOnItemClickListener(new ListClickListener(7, this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_truetable, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Export asks the file manager for a csv target under request code 1000, while share asks
        // for any file under 1001. Both start in the app's files path plus /share, and
        // onActivityResult reads the chosen name from the FILENAME extra.
        if (id == R.id.menu_export) {
            Intent intent = new Intent(activity, fileManager_activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putString("FILTER", "csv");
            bundle.putString("DEF_FILE_OR_PATH", ((Myapp) getApplicationContext()).getFilesPath() + "/share");
            bundle.putInt("FLAG", 1);
            bundle.putInt("APP_ICON_ID", R.drawable.ic_launcher);
            bundle.putString("APP_NAME", getString(R.string.app_name));
            bundle.putString("SDCARD_FOLDER", "EE_Calculator");

            intent.putExtras(bundle);
            startActivityForResult(intent, 1000);
            return true;
        }

        if (id == R.id.menu_sharefile) {
            Intent intent = new Intent(activity, fileManager_activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 2);
            bundle.putString("FILTER", "*.*");
            bundle.putString("TITLE", getString(R.string.SELECT_A_FILE));
            bundle.putString("DEF_FILE_OR_PATH", ((Myapp) getApplicationContext()).getFilesPath() + "/share");
            bundle.putInt("FLAG", 1);

            intent.putExtras(bundle);
            startActivityForResult(intent, 1001);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //*************************************************************************
//Activity callback functions
//*************************************************************************
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or missing extra becomes an empty name, so the checks below only need
        // to test for an empty string.
        String filename = data != null ? data.getStringExtra("FILENAME") : null; //pass filename back
        if (filename == null)
            filename = "";

        switch (requestCode) {
            case 1000: //save csv file to external storage
                // An empty name ends the save before resultCode is looked at; a result other than
                // RESULT_OK with a name falls through to break without writing.
                if (filename.length() == 0) return;
                if (resultCode == Activity.RESULT_OK) {
                    // decimal comma locales use ';' as the field separator
                    String sep;
                    if (DecimalFormatSymbols.getInstance().getDecimalSeparator() == ',')
                        sep = ";";
                    else
                        sep = ",";

                    // The layout is a line with the input count, a line with the output count, a
                    // header of all names, then one line per row of bits. With sep ',', inputs A,
                    // B and output F this gives Inputs,2 then Outputs,1 then A,B,F then 0,0,0 and
                    // so on; every input field ends with sep and only the last output has none.
                    StringBuilder csv = new StringBuilder();
                    csv.append("Inputs" + sep + String.valueOf(table.inputNames.length) + "\n");
                    csv.append("Outputs" + sep + String.valueOf(table.outputNames.length) + "\n");
                    for (int i = 0; i < table.inputNames.length; i++) {
                        csv.append(table.inputNames[i]);
                        csv.append(sep);
                    }
                    for (int i = 0; i < table.outputNames.length; i++) {
                        csv.append(table.outputNames[i]);
                        if (i != table.outputNames.length - 1)
                            csv.append(sep);
                    }
                    csv.append("\n");
                    // Rows are written from rows.size() and from each row's own array lengths, not
                    // from the name counts, so each line has as many fields as its row has bits.
                    for (int i = 0; i < table.rows.size(); i++) {
                        TableRowData trd = (TableRowData) table.rows.get(i);
                        StringBuilder line = new StringBuilder();
                        for (int j = 0; j < trd.inputBits.length; j++) {
                            line.append(trd.inputBits[j]);
                            line.append(sep);
                        }
                        for (int j = 0; j < trd.outputBits.length; j++) {
                            line.append(trd.outputBits[j]);
                            if (j != trd.outputBits.length - 1)
                                line.append(sep);
                        }
                        csv.append(line.append("\n").toString());
                    }
                    String content = csv.toString();

                    // Writing is tried only when external storage reports MEDIA_MOUNTED; otherwise
                    // a toast and the error dialog are shown and nothing is written.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Helpers.getExternalStorageDir();
                        try {
                            File file = new File(filename);
                            file.createNewFile();
                            FileOutputStream fos = new FileOutputStream(file);
                            // The writer uses the platform default charset. An extra "\r\n"
                            // follows the final "\n" of the content. Closing it closes fos.
                            try (OutputStreamWriter writer = new OutputStreamWriter(fos)) {
                                writer.append(content + "\r\n");
                            }
                        } catch (Exception e) {
                            // Any failure while creating or writing the file shows the exception
                            // text as a toast plus the error dialog, and the success dialog is
                            // skipped.
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.write_csv_err));
                            return;
                        }
                        Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.write_csv_done));
                        return;
                    }
                    Toast.makeText(activity, activity.getString(R.string.SDCardNotFound), Toast.LENGTH_LONG).show();
                    Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.write_csv_err));
                }
                break;

            case 1001: //share a file
                // Sharing only checks that a name came back; resultCode is not consulted.
                if (filename.equals("") == false) {
                    AppUtils.shareFile(activity, filename);
                }
                break;
            default:
                break;
        }
    }
}
