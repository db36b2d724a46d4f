/*
 * Checks SpeedometerAct's Start/Stop control and the speed figures it derives from GPS fixes. Each
 * test sets the activity up and enables the GPS provider on the shadow location manager. fix()
 * builds a fix at (lat, 0) whose time and elapsed realtime are offset by whole seconds, optionally
 * with its own speed, simulates it and idles the main looper. Expected strings are computed in the
 * test from Location.distanceTo between the simulated fixes and formatted in Locale.US, km/h with
 * one decimal and km with two. The last test covers the permission request and grant.
 */
package com.example.gpsapp.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.SpeedometerAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Locale;

/** Location fixes after Start drive the current, maximum and average speed and the distance. */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SpeedometerAct activity;
    private ShadowLocationManager gps;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(SpeedometerAct.class, new Intent(app, SpeedometerAct.class)).setup().get();
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void twoFixesGiveSpeedDistanceMaxAndAverageAndStopEndsTheUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap();
        assertEquals("Stop", text(R.id.start_stop));
        // Two fixes without their own speed, 10 s apart along the equator's meridian.
        Location first = fix(0.0, 0, -1);
        // 0.0009° of latitude is about 100 m, so over 10 s the speed is about 100 / 10 × 3.6 ≈ 36
        // km/h; the assertions use the exact distanceTo value.
        Location second = fix(0.0009, 10, -1);
        float meters = first.distanceTo(second);
        // With a single segment, the current, maximum and average speed are all this same value.
        String kmh = kmh(meters / 10 * 3.6);
        assertEquals(kmh, text(R.id.speed_text));
        assertEquals(kmh, text(R.id.max_text));
        assertEquals(kmh, text(R.id.avg_text));
        assertEquals(String.format(Locale.US, "%.2f km", meters / 1000), text(R.id.tv_distance));

        tap();
        assertEquals("Start", text(R.id.start_stop));
        // Stop must remove the listener, so the next fix reaches nothing and the shown speed keeps
        // its earlier value.
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        fix(0.0018, 20, -1);
        assertEquals(kmh, text(R.id.speed_text));
    }

    @Test
    public void aFixWithItsOwnSpeedShowsItWhileMaxAndAverageSpanTheTrip() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap();
        Location first = fix(0.0, 0, -1);
        Location second = fix(0.0009, 10, -1);
        // This fix carries its own 5 m/s, shown as 5 × 3.6 = 18 km/h. The maximum stays at the
        // first segment's about 36 km/h, and the average is the total distance over the 30 s since
        // the first fix.
        Location third = fix(0.0018, 30, 5f);
        float meters = first.distanceTo(second) + second.distanceTo(third);
        assertEquals(kmh(18), text(R.id.speed_text));
        assertEquals(kmh(first.distanceTo(second) / 10 * 3.6), text(R.id.max_text));
        assertEquals(kmh(meters / 30 * 3.6), text(R.id.avg_text));
        assertEquals(String.format(Locale.US, "%.2f km", meters / 1000), text(R.id.tv_distance));
    }

    @Test
    public void startWithoutPermissionAsksForItAndTheGrantStartsTheUpdates() {
        tap();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Before the grant, no updates are registered and the button still reads Start.
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        assertEquals("Start", text(R.id.start_stop));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The callback is called by hand with the recorded request code, since Robolectric does
        // not deliver a permission result by itself.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Stop", text(R.id.start_stop));
        // Exactly one listener shows that the grant path starts updates once.
        assertEquals(1, gps.getLocationUpdateListeners().size());
    }

    private void tap() {
        activity.findViewById(R.id.start_stop).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String kmh(double value) {
        return String.format(Locale.US, "%.1f km/h", value);
    }

    /** A GPS fix at (lat, 0), `seconds` into the trip, with its own speed when speed >= 0. */
    private Location fix(double lat, int seconds, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(0);
        // Wall time and elapsed realtime advance by the same seconds, so either clock gives the
        // same 10 s and 30 s gaps.
        location.setTime(1_700_000_000_000L + seconds * 1000L);
        location.setElapsedRealtimeNanos(seconds * 1_000_000_000L);
        // A negative speed marks a fix without its own speed; setSpeed is skipped so the fix
        // reports no speed.
        if (speed >= 0) {
            location.setSpeed(speed);
        }
        gps.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        return location;
    }
}
