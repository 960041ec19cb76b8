/*
 * Entry screen for truth tables, with two buttons. New opens the names dialog and hands the rest
 * to NamesConfirmListener and an ActionHandler. Import asks the document picker for a file and has
 * FileCopyTask copy it into app storage; CsvCopyHandler then calls openCsv with the copy's path on
 * the UI thread. openCsv parses and validates the file, applies the edition's size limits from
 * Myapp.state, and on success starts Activity_truetable with the table as a Parcelable.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.Helpers;
import common.PlatformHelpers;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Locale;

import app.dialog.AppDialog;
import app.listener.ProUpgradeListener;
import app.main.ActionHandler;
import app.truthtable.CsvCopyHandler;
import app.truthtable.NamesConfirmListener;
import app.truthtable.FileCopyTask;
import app.truthtable.NamesDialogState;

import util.AppUtils;

/**
 * Starts a truth table: a new one from the input and output names typed in the names dialog, or
 * one read from a CSV file in the layout that Activity_truetable exports. Both open
 * Activity_truetable with the "TrueTable" extra.
 */
public class Activity_truetable_main extends AppCompatActivity implements View.OnClickListener {
    /**
     * Self-reference used wherever the activity is passed on; it is the same object as this.
     */
    public Activity_truetable_main activity = this;
    public String[] inputNames;
    public String[] outputNames;
    public TrueTable trueTable;
    public Button btnNew;
    public Button btnImport;
    /**
     * Created in onCreate and handed to each FileCopyTask, so results come back to this activity
     * on the UI thread.
     */
    public CsvCopyHandler handler;

    @Override
    public void onClick(View view) {
        if (view == btnNew) {
            // The dialog's buttons get their listeners after show(), so an empty field keeps it
            // open. ActionHandler builds the table from the names.
            NamesDialogState holder = new NamesDialogState();
            holder.activity = activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.truetable));
            holder.view = getLayoutInflater().inflate(R.layout.dialog_truetable_names, (ViewGroup) null);
            builder.setView(holder.view);
            holder.inputField = holder.view.findViewById(R.id.et_input_names);
            holder.outputField = holder.view.findViewById(R.id.et_output_names);
            builder.setPositiveButton(getString(R.string.OK), null);
            builder.setNegativeButton(getString(R.string.CANCEL), null);
            holder.dialog = builder.create();
            // Not cancelable, so the dialog closes only through its OK or Cancel listeners, both
            // of which dismiss it.
            holder.dialog.setCancelable(false);
            holder.dialog.show();
            holder.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new NamesConfirmListener(holder, holder.dialog, 0));
            holder.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NamesConfirmListener(holder, holder.dialog, 1));
            // Assigned after show() but before any click can run, since clicks are handled on this
            // same UI thread after onClick returns.
            holder.handler = new ActionHandler(0, holder, this);
        }

        // Request 1 asks the platform's document picker for a file. It is copied and read in
        // onActivityResult.
        if (view == btnImport) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any MIME type is accepted because openCsv validates the contents itself.
            intent.setType("*/*");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truetable_main);
        // Written as a negation, so any size below 7 inches, or a NaN result, locks the screen to
        // portrait; larger screens may rotate.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.setTitle(getString(R.string.truetable));
        btnNew = findViewById(R.id.btn_new_table);
        btnNew.setOnClickListener(this);
        btnImport = findViewById(R.id.btn_import_csv);
        btnImport.setOnClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.truetable);
        AppUtils.setupActionBar(this);
        // Must exist before an import starts, since each FileCopyTask is given this handler.
        handler = new CsvCopyHandler(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked document is copied to the temp folder; FileCopyTask posts the result to
        // handler.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            FileCopyTask task = new FileCopyTask();
            task.activity = activity;
            task.context = activity;
            task.handler = handler;
            task.sourceUri = data.getData();
            // Every import uses the same target path under the app's files folder.
            task.targetPath = ((Myapp) getApplicationContext()).getFilesPath() + "/temp/import.csv";
            task.progressDialog = new ProgressDialog(activity);
            // The target path is also passed as the argument to execute.
            task.execute(task.targetPath);
        }
    }

    /**
     * Reads a CSV written by Activity_truetable's export ("Inputs,n", "Outputs,m", the names, then
     * the 2^n rows in minterm order), with ',' or ';' as separator, and opens it. The same limits
     * as the names dialog apply; a file of another form shows a message.
     */
    public final void openCsv(String path) {
        ArrayList<String> lines = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            String line;
            // Blank or whitespace-only lines are skipped, so empty lines anywhere do not count
            // toward the expected line total.
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() != 0)
                    lines.add(line);
            }
            reader.close();
        } catch (Exception e) {
            // A read failure shows the exception's own message and stops before any parsing.
            Helpers.showMessage(activity, getString(R.string.MESSAGE), e.getMessage());
            return;
        }

        // header counts
        int nIn, nOut;
        String sep;
        try {
            // The separator is the character right after the six letters of "Inputs", so
            // "Inputs;3" gives ";". A first line shorter than seven characters, or an empty file,
            // throws and ends in read_csv_err.
            sep = lines.get(0).substring(6, 7);
            // The -1 limit keeps trailing empty fields, so "Inputs,3," splits into three parts and
            // fails the length check.
            String[] in = lines.get(0).split(sep, -1);
            String[] out = lines.get(1).split(sep, -1);
            if (!(sep.equals(",") || sep.equals(";")) || !in[0].equals("Inputs") || !out[0].equals("Outputs")
                    || in.length != 2 || out.length != 2)
                throw new IllegalArgumentException();
            // Counts may carry spaces, as in "Inputs, 3". A non-number throws
            // NumberFormatException, which is caught below.
            nIn = Integer.parseInt(in[1].trim());
            nOut = Integer.parseInt(out[1].trim());
        } catch (Exception e) {
            Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.read_csv_err));
            return;
        }

        // the same limits and messages as a table made from the names dialog
        if (((Myapp) getApplication()).state != 1) {
            if (nIn > 4 || nOut > 2) {
                String message = String.format(Locale.getDefault(), getString(R.string.support_n_in_out_lite), 4, 2);
                AppDialog proDialog = new AppDialog();
                proDialog.setUp(activity, this, getString(R.string.MESSAGE), message, getString(R.string.OK), getString(R.string.GOPRO));
                proDialog.show();
                // Kind 16 answers the negative, GOPRO-labelled button by opening Activity_about;
                // OK just closes the dialog.
                proDialog.resultCallback = new ProUpgradeListener(16, this);
                return;
            }
        } else if (nIn > 8 || nOut > 8) {
            // Pro allows up to 8 inputs and 8 outputs, so at most 2^8 = 256 rows.
            Helpers.showMessage(activity, getString(R.string.MESSAGE), String.format(Locale.getDefault(), getString(R.string.support_n_in_out_pro), 8, 8));
            return;
        }
        // Checked after the limits, so zero or negative counts from the file are caught here
        // before 1 << nIn is computed.
        if (nIn <= 0 || nOut <= 0) {
            Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.at_least_1in_1out));
            return;
        }

        // names, then one row per minterm: the input bits must count up from 0
        TrueTable table = null;
        // pow is the row count: 3 inputs give 8 rows, so a valid file has exactly 3 + 8 = 11
        // non-blank lines.
        int pow = 1 << nIn;
        // A wrong line count leaves names empty, which can never equal nIn + nOut since both are
        // at least 1, so the table stays null.
        String[] names = lines.size() == 3 + pow ? lines.get(2).split(sep, -1) : new String[0];
        if (names.length == nIn + nOut) {
            ArrayList rows = new ArrayList();
            for (int row = 0; row < pow; row++) {
                // Uses the same -1 split as the header, so a trailing separator adds an empty
                // field and fails the count.
                String[] fields = lines.get(3 + row).split(sep, -1);
                if (fields.length != nIn + nOut)
                    break;
                TableRowData trd = new TableRowData(nIn, nOut);
                boolean ok = true;
                for (int i = 0; i < nIn + nOut; i++) {
                    String f = fields[i].trim();
                    // Input i must equal bit (nIn - 1 - i) of the row number, most significant
                    // first; with 2 inputs, row 2 must read 1,0. Outputs may be 0, 1 or d.
                    if (f.length() != 1 || (i < nIn ? f.charAt(0) != (char) ('0' + ((row >> (nIn - 1 - i)) & 1))
                            : "01d".indexOf(f.charAt(0)) < 0)) {
                        ok = false;
                        break;
                    }
                    if (i < nIn)
                        trd.inputBits[i] = f.charAt(0);
                    else
                        trd.outputBits[i - nIn] = f.charAt(0);
                }
                // Any bad field stops the loop early, leaving rows short of pow.
                if (!ok)
                    break;
                rows.add(trd);
            }
            // Only a complete set of rows builds a table; a short one falls through to the read
            // error.
            if (rows.size() == pow) {
                String[] ins = new String[nIn];
                String[] outs = new String[nOut];
                // The names line is split in two: the first nIn names go to the inputs and the
                // rest to the outputs.
                System.arraycopy(names, 0, ins, 0, nIn);
                System.arraycopy(names, nIn, outs, 0, nOut);
                table = new TrueTable(nIn, pow, ins, outs, rows);
            }
        }
        if (table == null) {
            Helpers.showMessage(activity, getString(R.string.MESSAGE), getString(R.string.read_csv_err));
            return;
        }

        // The activity keeps the last opened table and its names in these fields.
        inputNames = table.inputNames;
        outputNames = table.outputNames;
        trueTable = table;
        Bundle bundle = new Bundle();
        // The table travels as a Parcelable under the "TrueTable" key.
        bundle.putParcelable("TrueTable", trueTable);
        Intent intent = new Intent(activity, Activity_truetable.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
