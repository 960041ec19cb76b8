/*
 * Lists FAQ entries in an activity with a toolbar. onCreate sets the layout, keeps screens under 7
 * inches (per PlatformHelpers.screenInches) in portrait, and installs the toolbar. It then fills
 * items with three FaqItem entries, each a localized string plus a fixed key string, and binds
 * them through a FaqAdapter. Taps on list rows go to a ListClickListener built with code 8 and
 * this activity; onClick is empty.
 */
package com.norritec.act_faq;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;

import app.ui.ListClickListener;
import common.PlatformHelpers;
import util.AppUtils;

import faq.FaqAdapter;
import faq.FaqItem;

public class Activity_faq extends AppCompatActivity implements View.OnClickListener {
    /**
     * Points at this activity; passed wherever a Context or activity is expected.
     */
    public final Activity_faq self;
    public final ArrayList<FaqItem> items = new ArrayList<>();
    public ListView listView;

    public Activity_faq() {
        self = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        // Devices whose PlatformHelpers.screenInches value is below 7.0 are held in portrait; the rest may rotate.
        boolean is_tablet = PlatformHelpers.screenInches(self) >= 7.0;
        if (!is_tablet) {
            // lock to portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The same FAQ title goes on the activity and on the toolbar, and the toolbar is installed
        // as the action bar before AppUtils.setupActionBar is called.
        setTitle(getString(R.string.FAQ));
        listView = findViewById(R.id.lv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.FAQ);
        AppUtils.setupActionBar(self);

        // add listview array
        items.add(new FaqItem(getString(R.string.FAQ_USE_MINTERM), "faq_use_minterm_"));
        items.add(new FaqItem(getString(R.string.FAQ_USE_TRUTH_TABLE), "faq_use_truth_table_"));
        items.add(new FaqItem(getString(R.string.FAQ_USE_CSV), "faq_use_import_csv_"));

        // The adapter receives the list through both its constructor and its items field, and gets
        // an inflater built from this activity, before it is attached to the ListView.
        FaqAdapter adapter = new FaqAdapter(self, R.layout.listadapter_faq, items);
        adapter.items = items;
        adapter.inflater = LayoutInflater.from(self);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListClickListener(8, this));
    }

    @Override
    public void onClick(View view) {

    }
}
