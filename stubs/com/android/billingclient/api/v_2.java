// Stand-in for Play Billing's table of billing results; the real library is not available to this
// build. Codes: 0 OK, -1 service disconnected, -2 feature not supported, -3 service timeout,
// 5 developer error, 8 item not owned.
package com.android.billingclient.api;

public final class v_2 {
    public static final g_2 a = new g_2(0, "");
    public static final g_2 f = new g_2(-2, "Client does not support extra params.");
    public static final g_2 h = new g_2(8, "Item not owned.");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 m = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 n = new g_2(-2, "Client does not support offer id tokens.");
    public static final g_2 o = new g_2(-2, "Client does not support ProductDetails.");
    public static final g_2 q = new g_2(5, "Missing purchases updated listener.");

    public static g_2 a(String debugMessage, int code) {
        return new g_2(code, debugMessage);
    }
}
