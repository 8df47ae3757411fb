// Stand-in for Play Billing's PurchasesResponseListener (public name: the app file names no
// obfuscated one); results are the r2.h_2 BillingResult stand-in. Play Billing can't be had here.
package com.android.billingclient.api;

import java.util.List;

import r2.h_2;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(h_2 billingResult, List<Purchase> purchases);
}
