// Stand-in for Play Billing's billing result (response code and debug message); the real library
// is not available to this build.
package com.android.billingclient.api;

public final class g_2 {
    public final String a;
    public final int b;

    public g_2(int code, String debugMessage) {
        this.b = code;
        this.a = debugMessage;
    }
}
