/*
 * Shows the open source licence list in an activity with a toolbar. onCreate sets the layout and
 * keeps screens under 7 inches in portrait. It titles the activity and toolbar with a fixed
 * English string and calls setup_array to put one OpenSourceItem into items. That list is bound
 * through a ListAdapter created with code 3 and given an inflater, and row taps go to a
 * ListClickListener built with code 9 and this activity.
 */
package com.norritec.act_opensource;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norritec.fxminimizer.R;

import java.util.ArrayList;

import app.ui.ListAdapter;
import app.ui.ListClickListener;

import common.PlatformHelpers;
import util.AppUtils;

import opensource.OpenSourceItem;

public class Activity_opensource extends AppCompatActivity {
    public final Activity_opensource self;
    public final ArrayList<OpenSourceItem> items=new ArrayList<OpenSourceItem>();
    public ListView listView;

    public Activity_opensource()
    {
        self=this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opensource);
        // Devices whose PlatformHelpers.screenInches value is below 7.0 are held in portrait; the rest may rotate.
        boolean is_tablet = PlatformHelpers.screenInches(self) >= 7.0;
        if (!is_tablet) {
            // lock to portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        listView = (ListView) findViewById(R.id.lv);

        setTitle("Open source licenses");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Open source licenses");
        AppUtils.setupActionBar(self);

        // Runs before the adapter is given the list, so the list is already filled when the
        // ListView is bound.
        setup_array();

        ListAdapter adapter = new ListAdapter(3);
        adapter.inflater = LayoutInflater.from(self);
        adapter.items = items;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListClickListener(9, this));
    }


    /**
     * Appends a single default-constructed OpenSourceItem and logs the call; each call adds
     * another entry.
     */
    void setup_array()
    {
        Log.d("fx", "setup_array: ");
        items.add( new OpenSourceItem());
    }
}
