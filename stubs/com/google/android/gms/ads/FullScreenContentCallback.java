// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen ad.
// With the stand-in no ad fills, so none of them fires; the app overrides the ones it needs.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
