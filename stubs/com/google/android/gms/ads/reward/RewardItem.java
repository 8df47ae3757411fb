// Stand-in for Google Mobile Ads' RewardItem, which cannot be had here.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
