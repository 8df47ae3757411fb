// Stand-in for Play Billing's ProxyBillingActivity (it would show the Play Store's buy screen).
// Play Billing can't be had here; nothing starts it, as no buy intent is ever handed out.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty in this stub, unlike Play Billing's, which starts the buy intent it is given.
 */
public class ProxyBillingActivity extends Activity {
}
