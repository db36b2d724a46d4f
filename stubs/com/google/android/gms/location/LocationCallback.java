// Stand-in for play-services-location's LocationCallback (the real fused location provider needs Google
// Play services, which Robolectric does not have).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
