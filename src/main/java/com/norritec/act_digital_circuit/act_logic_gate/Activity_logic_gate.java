/*
 * Shows an interactive logic gate. The spinner position picks one of six gates, and three buttons
 * toggle 0/1 inputs held in a GateState. updateGate recomputes the output from gate_state.gate,
 * redraws the gate image and button labels, and loads a language-specific HTML page from the app
 * assets. onCreate must create every view and gate_state before its first call to updateGate.
 */
package com.norritec.act_digital_circuit.act_logic_gate;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;
import com.norritec.misc.PreferenceData;

import app.ui.ItemSelectedListener;
import common.PlatformHelpers;
import util.AppUtils;

public class Activity_logic_gate extends AppCompatActivity implements View.OnClickListener {
    public final Activity_logic_gate activity = this;
    public Button btnInput0, btnInput1, btnInput2, btnOutput;
    public Spinner spinner;
    public ImageView iv_gate;
    public WebView webView;
    public GateState gate_state;

    @Override
    public void onClick(View v) {
        if ((v == btnInput0)) {
            // Subtracting from 1 flips 0 to 1 and 1 to 0, so the inputs stay binary as long as
            // they start at 0 or 1; btnOutput is registered but no branch reacts to it.
            gate_state.input0 = 1 - gate_state.input0;
            updateGate();
        }
        if ((v == btnInput1)) {
            gate_state.input1 = 1 - gate_state.input1;
            updateGate();
        }
        if ((v == btnInput2)) {
            gate_state.input2 = 1 - gate_state.input2;
            updateGate();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logic_gate);
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTitle(getString(R.string.logic_gate));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.logic_gate);

        AppUtils.setupActionBar(this);

        // init buttons
        btnInput0 = (Button) findViewById(R.id.btn_input0);
        btnInput1 = (Button) findViewById(R.id.btn_input1);
        btnInput2 = (Button) findViewById(R.id.btn_input2);
        btnOutput = (Button) findViewById(R.id.btn_output);
        btnInput0.setOnClickListener(this);
        btnInput1.setOnClickListener(this);
        btnInput2.setOnClickListener(this);
        btnOutput.setOnClickListener(this);

        // init spinner
        spinner = (Spinner) findViewById(R.id.spinner);
        iv_gate = (ImageView) findViewById(R.id.iv_gate);

        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setAllowFileAccess(true);

        // The selection is forced to 0 before GateState is built, so the first gate shown is the
        // first spinner entry.
        spinner.setSelection(0);
        gate_state = new GateState(spinner.getSelectedItemPosition());

        spinner.setOnItemSelectedListener(new ItemSelectedListener(3, this));

        // First draw of the image, labels and web page for the starting state.
        updateGate();
    }

    public final void updateGate() {
        // The spinner position indexes both image_set and webpage_name, which list the six gates
        // in the same order; the output switch uses gate_state.gate instead, so the two can differ
        // unless something keeps them in step.
        int n = spinner.getSelectedItemPosition();

        int image_set[] = new int[]{
                R.drawable.img_and_gate,
                R.drawable.img_or_gate,
                R.drawable.img_not_gate,
                R.drawable.img_nand_gate,
                R.drawable.img_nor_gate,
                R.drawable.img_xor_gate,
        };

        iv_gate.setImageResource(image_set[n]);

        // calculate output
        switch (gate_state.gate) {
            // Gate codes 0 to 5 are AND, OR, NOT, NAND, NOR and XOR. The two-input gates use
            // input1 and input2, and NOT uses input0 alone. For example, NAND with inputs 1 and 1
            // gives 1 - (1 & 1) = 0. A code outside 0 to 5 leaves the previous output unchanged.
            case 0:
                gate_state.output = gate_state.input1 & gate_state.input2;
                break;
            case 1:
                gate_state.output = gate_state.input1 | gate_state.input2;
                break;
            case 2:
                gate_state.output = 1 - gate_state.input0;
                break;
            case 3:
                gate_state.output = 1 - (gate_state.input1 & gate_state.input2);
                break;
            case 4:
                gate_state.output = 1 - (gate_state.input1 | gate_state.input2);
                break;
            case 5:
                // XOR is computed as inequality: inputs 0 and 1 give 1, and equal inputs give 0.
                gate_state.output = (gate_state.input1 == gate_state.input2) ? 0 : 1;
                break;
        }


        btnInput0.setText(gate_state.input0 + "");
        btnInput1.setText(gate_state.input1 + "");
        btnInput2.setText(gate_state.input2 + "");
        btnOutput.setText(gate_state.output + "");
        // NOT shows only input0, and the two-input gates hide it. INVISIBLE rather than GONE keeps
        // each button's space in the layout.
        if (gate_state.gate == 2) { //NOT gate
            btnInput1.setVisibility(View.INVISIBLE);
            btnInput2.setVisibility(View.INVISIBLE);
            btnInput0.setVisibility(View.VISIBLE);
        } else {
            btnInput1.setVisibility(View.VISIBLE);
            btnInput2.setVisibility(View.VISIBLE);
            btnInput0.setVisibility(View.INVISIBLE);
        }

        // display webpage
        String[] webpage_name = new String[]{
                "logic_gate_and_",
                "logic_gate_or_",
                "logic_gate_not_",
                "logic_gate_nand_",
                "logic_gate_nor_",
                "logic_gate_xor_",
        };
        // An index outside -1 to 9 leaves lan empty, which produces a path with an empty folder
        // segment.
        String lan = "";
        switch (new PreferenceData(activity).getMatchedLocaleIdx(activity)) {
            case -1:
            case 0:
                lan = "en";
                break;
            case 1:
                lan = "de";
                break;
            case 2:
                lan = "fr";
                break;
            case 3:
                lan = "it";
                break;
            case 4:
                lan = "es";
                break;
            case 5:
                lan = "pt";
                break;
            case 6:
                lan = "ja";
                break;
            case 7:
                lan = "ko";
                break;
            case 8:
                lan = "tw";
                break;
            case 9:
                lan = "cn";
                break;
            default:
                break;
        }
        String url = "logic_gate/" + lan + "/" + webpage_name[n] + lan + ".htm";
        // The settings are applied again on every update, right before each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("file:///android_asset/" + url);
    }
}
