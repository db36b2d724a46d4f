// Stand-in for the Google Maps SDK's OnMapReadyCallback (the real SDK needs Google Play services, which
// Robolectric does not have).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
