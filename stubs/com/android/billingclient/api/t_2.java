// Stand-in for Play Billing's failure log entry (reason, operation, result); the real library is
// not available to this build.
package com.android.billingclient.api;

public final class t_2 {
    public final int reason;
    public final int operation;
    public final g_2 result;

    public t_2(int reason, int operation, g_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static t_2 a(int reason, int operation, g_2 result) {
        return new t_2(reason, operation, result);
    }
}
