// Stand-in for play-services-location's Priority (the real fused location provider needs Google Play
// services, which Robolectric does not have).
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
