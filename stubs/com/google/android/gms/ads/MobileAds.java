// Stand-in for Google Mobile Ads' MobileAds: initialising does nothing but report completion, on the
// main thread, since this stand-in ad service has no adapters to start.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        NoFill.post(() -> listener.onInitializationComplete(status));
    }
}
