// Stand-in for Play Billing's activity that shows the store's purchase screen; the real library
// is not available to this build. The stand-in client never hands out a buy intent, so nothing
// starts this activity.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
