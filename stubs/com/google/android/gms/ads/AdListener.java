// Stand-in for Google Mobile Ads' AdListener: the end of a native ad load, which with the stand-in is
// always onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
