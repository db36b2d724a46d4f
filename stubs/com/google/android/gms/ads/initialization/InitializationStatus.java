// Stand-in for Google Mobile Ads' InitializationStatus: what MobileAds.initialize reports; the stand-in
// has no adapters, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
