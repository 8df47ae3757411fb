// Stand-in for Google Mobile Ads' RewardedVideoAd, which cannot be had here.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);
    boolean isLoaded();
    void show();
}
