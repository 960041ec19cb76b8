/*
 * Main menu screen that sends three tool buttons, a share button and an info button to their
 * screens, asks before exiting on Back, and attaches a billing client each time it resumes.
 * onCreate binds the views and fills demoDataList with one DemoData per sku from Myapp. onClick
 * opens the chosen screen, though a check sometimes runs first and a nonzero result code shows a
 * message dialog instead. The share button starts a file picker, and onActivityResult hands the
 * picked file to AppUtils.shareFile. Purchase updates arrive in e, which sends an acknowledgement
 * for an unacknowledged purchase whose product matches the entry at selectedIndex.
 */
package com.norritec.fxminimizer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.f;
import androidx.appcompat.widget.Toolbar;

import billing.BillingClientOptions;
import app.billing.BillingListener;
import app.billing.DialogResultListener;
import app.dialog.AppDialog;
import check.CheckResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.l_2;
import common.Helpers;
import common.PlatformHelpers;
import com.norritec.act_about.Activity_about;
import com.norritec.act_digital_circuit.act_logic_gate.Activity_logic_gate;
import com.norritec.act_digital_circuit.act_min_boolean_fn.Activity_min_boolean_fn;
import com.norritec.act_digital_circuit.act_min_boolean_fn_ex.Activity_truetable_main;
import com.norritec.act_faq.Activity_faq;
import com.norritec.fm.fileManager_activity;
import com.norritec.inapp.DemoData;
import com.norritec.inapp.IAPData;

import util.AppUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class Activity_main extends AppCompatActivity implements View.OnClickListener, l_2 {
    /**
     * Alias for this, passed wherever an explicit Context or Activity argument is needed, such as
     * Intents, the dialog builder and Helpers.p.
     */
    public final Activity_main activity = this;
    public Button logicGateButton,minTermButton, truthTableButton;
    public ImageButton shareButton,infoButton;
    public Myapp app;
    public f appDelegate;
    /**
     * Replaced by a new instance on every onResume; e sends acknowledgements through whichever
     * instance is current, so e relies on onResume having run first.
     */
    public c_2 billingClient;
    public ArrayList<i_2> purchaseList;
    /**
     * Filled in onCreate in the same order as Myapp.skus, so entry i belongs to skus[i]; e reads
     * one entry through selectedIndex.
     */
    public final ArrayList<DemoData> demoDataList = new ArrayList<>();
    public Random random;
    /**
     * e reads demoDataList only when this lies in 0 to demoDataList.size() - 1, and skips every
     * purchase otherwise.
     */
    public final int selectedIndex= -1;
    public AbstractCollection collection;
    /**
     * Binds the layout, locks orientation on smaller screens, registers this activity as the click
     * handler and builds the in-app purchase entries.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Below a PlatformHelpers.screenInches result of 7.0 the activity is locked to portrait; at 7.0 or more the
        // orientation is left free.
        if (!(PlatformHelpers.screenInches(this) >= 7.0)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Seeded from the clock so the draws in onClick differ between launches.
        random = new Random(System.currentTimeMillis());

        // The cast succeeds only when the manifest names Myapp as the application class; otherwise
        // it throws ClassCastException.
        app = (Myapp) getApplication();
        setTitle(getString(R.string.app_name));
        logicGateButton = (Button) findViewById(R.id.btn_logic_gate);
        minTermButton = (Button) findViewById(R.id.btn_min_minterm);
        truthTableButton= (Button)findViewById(R.id.btn_min_truetable);

        // All five buttons share this listener, and onClick tells them apart by comparing view
        // references.
        logicGateButton.setOnClickListener(this);
        minTermButton.setOnClickListener(this);
        truthTableButton.setOnClickListener(this);

        shareButton = (ImageButton) findViewById(R.id.ibtn_share);
        infoButton = (ImageButton) findViewById(R.id.ibtn_info);
        shareButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);

        AppUtils.setupActionBar(this);
        appDelegate = new f(this);

        // build in-app purchase entries
        String[] skus = this.app.skus;
        // app_id[i] supplies the title for skus[i], so app_id needs at least as many entries as
        // skus, or getString(app_id[i]) throws ArrayIndexOutOfBoundsException; today both hold one
        // entry.
        int[] app_id = {R.string.lite_to_pro};

        for (int i=0;i<skus.length;i++) {
            // The IAPData constructor starts with purchased false and price "", and applyPrices
            // and markPurchased fill those later.
            IAPData iapData = new IAPData(getString(app_id[i]),skus[i],getString(R.string.thanks_for_buying));
            DemoData demoData=new DemoData();
            demoData.iapData =iapData;
            // This sets the DemoData flag; the iapData.purchased flag is separate and only
            // markPurchased changes it.
            demoData.purchased=true;
            demoDataList.add(demoData);
        }
    }


    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Handles Back here instead of letting the activity finish right away.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event is handled, so one press opens one dialog rather than another on
        // key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                // Back is consumed by the return true below, so the default finish never runs and
                // leaving goes through this dialog.
                case KeyEvent.KEYCODE_BACK:
                    AppDialog myDlg1 = new AppDialog();
                    String app_name = getString(R.string.app_name);

                    String exit_program_str = getString(R.string.EXIT_PROGRAM);
                    String ok_str = getString(R.string.OK);
                    String cancel_str = getString(R.string.CANCEL);
                    String more_app_str = getString(R.string.MORE_APP);
                    myDlg1.activity = this;
                    myDlg1.positiveText = ok_str;
                    myDlg1.negativeText = cancel_str;
                    myDlg1.neutralText = more_app_str;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    myDlg1.builder = builder;
                    builder.setTitle(app_name);
                    myDlg1.builder.setIcon(R.drawable.ic_launcher);
                    // No parent is passed because the dialog supplies the container once setView
                    // attaches the view.
                    View view = getLayoutInflater().inflate(R.layout.dialog_icon_generic, null);
                    myDlg1.view = view;
                    ((TextView) view.findViewById(R.id.tv_msg)).setText(exit_program_str);
                    myDlg1.builder.setView(myDlg1.view);

                    myDlg1.show();
                    myDlg1.resultCallback = new BillingListener(this);
                    return true;
            }
        }
        // Every other key, and Back's key-up, get the default handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only the FAQ item is handled here; other items go to the default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id==R.id.menu_faq) {
            startActivity(new Intent(activity, Activity_faq.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs every if block, so a view matches at most one of them because the five fields hold
     * different buttons.
     */
    @Override
    public void onClick(View view) {
        // The three screen buttons share one pattern. nextInt(3) yields 0, 1 or 2, so Helpers.p runs
        // only when x is 1, about one tap in three. The other taps open the screen directly.
        if (view == logicGateButton) {
            int x = random.nextInt(3);
            Log.d("fx",""+x);
            if (x==1) {
                CheckResult ret = Helpers.p(activity);
                // Code 0 opens the screen as usual. Any other code shows a dialog whose message is
                // the text from PlatformHelpers.V, a colon, then the code; code 3, for example,
                // ends the message with ":3".
                if (ret.code!= 0) {
                    AppDialog myDlg1 = new AppDialog();
                    String title = getString(R.string.MESSAGE);
                    String s = PlatformHelpers.V("RRE")+":"+ret.code;
                    String ok = getString(R.string.OK);
                    String neg = getString(R.string.Email);

                    // activity and this are the same object, passed in both positions.
                    myDlg1.setUp(activity,this,title,s,ok,neg);
                    myDlg1.show();
                    // The last argument tells the listener which button raised the dialog: 0 for
                    // logic gate, 1 for minterm and 2 for truth table.
                    myDlg1.resultCallback = new DialogResultListener(this, ret,0);
                } else {
                    Intent intent = new Intent(activity, Activity_logic_gate.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(activity, Activity_logic_gate.class);
                startActivity(intent);
            }
        }

        if (view == minTermButton) {
            int x = random.nextInt(3);
            Log.d("fx",""+x);
            if (x==1) {
                CheckResult ret = Helpers.p(activity);
                if (ret.code!= 0) {
                    AppDialog myDlg1 = new AppDialog();
                    String title = getString(R.string.MESSAGE);
                    String s = PlatformHelpers.V("RRE")+":"+ret.code;
                    String ok = getString(R.string.OK);
                    String neg = getString(R.string.Email);

                    myDlg1.setUp(activity,this,title,s,ok,neg);
                    myDlg1.show();
                    // Index 1 marks the minterm button for DialogResultListener.
                    myDlg1.resultCallback = new DialogResultListener(this, ret,1);
                } else {
                    Intent intent = new Intent(activity, Activity_min_boolean_fn.class);
                    startActivity(intent);
                }
            }  else {
                Intent intent = new Intent(activity, Activity_min_boolean_fn.class);
                startActivity(intent);
            }
        }

        if (view == truthTableButton) {
            int x = random.nextInt(3);
            Log.d("fx",""+x);
            if (x==1) {
                CheckResult ret = Helpers.p(activity);
                if (ret.code!= 0) {
                    AppDialog myDlg1 = new AppDialog();
                    String title = getString(R.string.MESSAGE);
                    String s = PlatformHelpers.V("RRE")+":"+ret.code;
                    String ok = getString(R.string.OK);
                    String neg = getString(R.string.Email);

                    myDlg1.setUp(activity,this,title,s,ok,neg);
                    myDlg1.show();
                    // Index 2 marks the truth table button for DialogResultListener.
                    myDlg1.resultCallback = new DialogResultListener(this, ret,2);
                } else {
                    Intent intent = new Intent(activity, Activity_truetable_main.class);
                    startActivity(intent);
                }
            }  else {
                Intent intent = new Intent(activity, Activity_truetable_main.class);
                startActivity(intent);
            }
        }

        if (view == shareButton) {
            // fileManager_activity
            Bundle bundle = new Bundle();


            // begin SELECT_A_FILE activity
            Intent intent = new Intent(activity, fileManager_activity.class);
            int type = 2;
            String filter = "*.*";
            String title = getString(R.string.SELECT_A_FILE);          // change dialog title here
            // Same "/share" path that Myapp passes to Helpers.makeDirs at startup. If getFilesPath returns
            // "", this becomes "/share".
            String def_file_or_path = ((Myapp) activity.getApplicationContext()).getFilesPath() + "/share";
            int flag = 1;
            int app_icon_id = R.drawable.ic_launcher;
            String app_name = getString(R.string.app_name);
            String sdsard_folder = "EE_Calculator";

            // These bundle keys are what fileManager_activity reads, so renaming one here breaks
            // the picker's setup.
            bundle.putInt("TYPE", type);
            bundle.putString("FILTER", filter);
            bundle.putString("TITLE", title);
            bundle.putString("DEF_FILE_OR_PATH", def_file_or_path);
            bundle.putInt("FLAG", flag);
            bundle.putInt("APP_ICON_ID", app_icon_id);
            bundle.putString("APP_NAME", app_name);
            bundle.putString("SDCARD_FOLDER", sdsard_folder);
            intent.putExtras(bundle);
            // Request code 1000 is the one that onActivityResult checks before sharing.
            startActivityForResult(intent, 1000);
        }

        if (view == infoButton) {
            Intent intent = new Intent(activity, Activity_about.class);
            startActivity(intent);
        }
    }
    /**
     * Turns a finished file pick into a share call.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle extra;
        String filename = "";
        // filename falls back to "" when there is no data, no extras or no FILENAME key, so the
        // length check below cannot hit a null.
        extra = data != null ? data.getExtras() : null;
        if (extra!=null)
        {
            filename = extra.getString("FILENAME");
            if (filename==null)
                filename = "";
        }

        if (requestCode == 1000) {
            // A cancelled pick or an empty filename shares nothing.
            if ((filename.length() != 0) && (resultCode == Activity.RESULT_OK)) {
                AppUtils.shareFile(activity,filename);
            }
        }
    }

    /**
     * Builds a new billing client each time the activity comes to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();

        BillingClientOptions options = new BillingClientOptions();
        // this fills both the second and third positions; the activity implements l_2, and e below
        // is its override.
        billingClient = new c_2(options, this, this);
        billingClient.e(new BillingListener(this));
    }


    /**
     * Looks for a purchase of the selected entry's product and acknowledges it when needed.
     */
    @Override
    public final void e(g_2 billingResult, List<Purchase> purchases) {
        // Only a result whose b field is 0 with a non-null list gets processed; anything else is
        // ignored.
        if (billingResult.b == 0 &&
                purchases != null) {
            for (int i=0;i<purchases.size();i++) {
                Purchase purchase = purchases.get(i);
                ArrayList<String> sku_list = purchase.a();
                // Purchases with no sku are skipped before get(0), and only the first sku of each
                // purchase is compared.
                if (sku_list.size()==0) continue;

                String productId = sku_list.get(0);
                if (selectedIndex<0 || selectedIndex>= demoDataList.size()) continue;
                DemoData demoData = demoDataList.get(selectedIndex);
                if (demoData.iapData.productId.equals(productId)==false) continue;
                JSONObject info = purchase.c;
                // A missing purchaseState counts as 1; purchases in state 4 are skipped.
                int state = info.optInt("purchaseState",1);
                if (state==4) continue;

                // A missing acknowledged key counts as true, so nothing is sent for it.
                boolean acknowledged = info.optBoolean("acknowledged",true);
                if (acknowledged==false)
                {
                    // Takes "token" when present and otherwise "purchaseToken"; when neither key
                    // exists, optString yields an empty string.
                    String token = info.optString("token", info.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    a_2 acknowledgePurchaseParams = new a_2();
                    acknowledgePurchaseParams.a = token;
                    billingClient.a(acknowledgePurchaseParams,new BillingListener(this));
                }
            }
        }
    }
}
