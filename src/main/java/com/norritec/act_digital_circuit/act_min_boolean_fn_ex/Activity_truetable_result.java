/*
 * Displays the report string passed under "Result" and lets the user save it as a text file or
 * share a file. onCreate copies the extra into result_txt and the TextView; if the intent has no
 * extras, result_txt stays empty. The save and share menu items open the file manager under
 * request codes 1000 and 1001, and onActivityResult writes result_txt through Helpers.writeText or
 * passes the chosen name to AppUtils.shareFile.
 */
package com.norritec.act_digital_circuit.act_min_boolean_fn_ex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.Helpers;
import common.PlatformHelpers;
import com.norritec.fm.fileManager_activity;
import com.norritec.fxminimizer.Myapp;
import com.norritec.fxminimizer.R;

import util.AppUtils;

public class Activity_truetable_result extends AppCompatActivity implements View.OnClickListener {
    public Activity_truetable_result activity = this;
    public TextView tv_result;

    /**
     * Starts empty so the view has text when no extras came with the intent; the save handler
     * writes whatever this holds.
     */
    public String result_txt = "";

    @Override
    public void onClick(View view) {

    }


    //*************************************************************************
//Activity callback functions
//*************************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truetable_result);
        // When PlatformHelpers.screenInches(this) is below 7.0 the screen is locked to portrait.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.setTitle("Result");
        tv_result = findViewById(R.id.tv_result);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Result");
        AppUtils.setupActionBar(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            result_txt = extras.getString("Result");
        }

        // The shown text and the saved text come from this same field, so a saved file matches
        // what is on screen.
        tv_result.setText(result_txt);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_truetable_result, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Save asks for a txt target under request code 1000 and share asks for any file under
        // 1001, both starting in the app's files path plus /share; onActivityResult tells the two
        // apart by that code.
        if (id == R.id.menu_save) {
            Intent intent = new Intent(activity, fileManager_activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putString("FILTER", "txt");
            bundle.putString("DEF_FILE_OR_PATH", ((Myapp) getApplicationContext()).getFilesPath() + "/share");
            bundle.putInt("FLAG", 1);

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
        // A missing intent or extra becomes an empty name. Neither case below checks resultCode: a
        // non-empty returned name is all that is needed to save or share.
        String filename = data != null ? data.getStringExtra("FILENAME") : null; //pass filename back
        if (filename == null)
            filename = "";

        switch (requestCode) {
            case 1000: //save text file to external storage
                if (filename.equals("") == false) {
                    // The completion dialog appears only when Helpers.writeText returns 0. Any other value
                    // shows nothing here.
                    int ret = Helpers.writeText(activity, filename, result_txt);
                    if (ret == 0) Helpers.showMessage(activity, getString(R.string.app_name), getString(R.string.SAVE_COMPLETED));
                }
                break;

            case 1001: //share a file
                if (filename.equals("") == false) {
                    AppUtils.shareFile(activity, filename);
                }
                break;
            default:
                break;
        }
    }
}
