/*
 * Shows a menu of digital-circuit tools. onCreate fills items with one DigitalMainData per tool
 * through addItem, then gives that same list to a ListAdapter in the ListView and routes taps to a
 * ListClickListener built with this activity. Screens under 7 inches are locked to portrait.
 * onActivityResult shares a file only when request code 1000 returns RESULT_OK with a non-empty
 * FILENAME extra.
 */
package com.norritec.act_digital_circuit;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.act_digital_circuit.act_logic_gate.Activity_logic_gate;
import com.norritec.act_digital_circuit.act_min_boolean_fn.Activity_min_boolean_fn;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.fxminimizer.R;

import java.util.ArrayList;

import app.ui.ListAdapter;
import app.ui.ListClickListener;

import common.PlatformHelpers;
import util.AppUtils;

public class Activity_digital_main extends AppCompatActivity {
    public final Activity_digital_main activity = this;

    /**
     * Rows in display order; addItem appends here, and onCreate fills the list before the adapter
     * is created and handed this same list object.
     */
    public final ArrayList<DigitalMainData> items = new ArrayList<>();
    public ListView lv;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filename;
        filename = data != null ? data.getStringExtra("FILENAME") : null;
        // A missing result intent or FILENAME extra becomes an empty string, so the length check
        // below skips sharing.
        if (filename == null) filename = "";

        // Only request code 1000 leads to sharing; other request codes, an empty name or a result
        // other than RESULT_OK do nothing.
        if ((requestCode == 1000) && (filename.length() != 0)) {
            if (resultCode == RESULT_OK) {
                AppUtils.shareFile(activity, filename);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_main);
        // A screen size below 7.0 inches locks the activity to portrait; larger screens keep the
        // default orientation.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.setTitle("Digital Tools");
        lv = findViewById(R.id.lv);

        // The order of these calls is the row order; the first argument is the pro-only flag, and
        // only the logic gate row has it false.
        addItem(false, R.drawable.icon_logic_gate, "Logic gates", Activity_logic_gate.class);
        addItem(true, R.drawable.icon_min_boolean, "Minimization of boolean function", Activity_min_boolean_fn.class);
        addItem(true, R.drawable.icon_min_boolean, "Minimization (true table)", Activity_truetable_main.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Digital Tools");

        AppUtils.setupActionBar(this);
        // The adapter's inflater and items fields are set directly and must be filled before
        // setAdapter so the first layout has rows to draw.
        ListAdapter adapter = new ListAdapter(1);
        adapter.inflater = LayoutInflater.from(this);
        adapter.items = items;
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new ListClickListener(6, this));

    }

    public final void addItem(boolean is_pro_only, int icon_id, String title, Class act) {
        DigitalMainData d = new DigitalMainData();
        d.proOnly = is_pro_only;
        d.iconRes = icon_id;
        d.title = title;
        d.activityClass = act;
        // Subtitle is always set to an empty string, so writeToParcel never receives a null
        // subtitle from this path.
        d.subtitle = "";
        items.add(d);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calculator, menu);
        return true;
    }


}
