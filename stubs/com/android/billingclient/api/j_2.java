// Stand-in for Play Billing's purchases query response listener; the real library is not
// available to this build.
package com.android.billingclient.api;

import java.util.List;

public interface j_2 {
    void b(List purchases);
}
