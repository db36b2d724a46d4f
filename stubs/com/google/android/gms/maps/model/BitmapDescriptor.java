// Stand-in for the Google Maps SDK's BitmapDescriptor (the real SDK needs Google Play services, which
// Robolectric does not have). It only remembers what the marker image was made from; the stand-in map
// draws every marker as a plain dot.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    @Override
    public String toString() {
        return "BitmapDescriptor{bitmap=" + bitmap + ", resourceId=" + resourceId + ", hue=" + hue + "}";
    }
}
