// Stand-in for Google Mobile Ads' NativeAd: the type native-ad slots pass around; with the stand-in no
// native ad ever fills, so no instance is ever handed out.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
