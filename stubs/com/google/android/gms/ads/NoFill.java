// Part of the Google Mobile Ads stand-in (no such class in the real SDK): the one answer every ad load
// gets. No ad ever fills, so each load ends in its failure callback, posted to the main looper as the
// real SDK delivers its callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {

    private NoFill() {
    }

    /** The error a load for this ad unit ends with: "Invalid request" for an empty id, else "No fill.". */
    public static LoadAdError errorFor(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request", "com.google.android.gms.ads");
        }
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs the callback later on the main thread. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
