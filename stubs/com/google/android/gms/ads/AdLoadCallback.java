// Stand-in for Google Mobile Ads' AdLoadCallback: how a full-screen ad load ends; with the stand-in
// always in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
