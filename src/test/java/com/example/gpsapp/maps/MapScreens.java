package com.example.gpsapp.maps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.gpsapp.AppTestSupport;
import com.example.gpsapp.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The device around the map screens (location, internet) and the map they show. */
final class MapScreens {
    private MapScreens() {
    }

    /** Location permission granted and a GPS fix at (lat, lng). */
    static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Launches the screen as the app does (an explicit intent) and lets its callbacks run. */
    static <T extends Activity> T open(Class<T> screen) throws ClassNotFoundException {
        T activity = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The user grants the location permission in the prompt that the screen showed. */
    static void grantInPrompt(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An active Wi-Fi network. */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static SupportMapFragment fragment(FragmentActivity screen) {
        return (SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map);
    }

    static GoogleMap map(FragmentActivity screen) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment(screen).getMapAsync(map::set);
        return map.get();
    }

    /** A tap (dx, dy) pixels off the map view's centre. */
    static void tap(FragmentActivity screen, float dx, float dy) {
        View view = fragment(screen).getView();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                view.getWidth() / 2f + dx, view.getHeight() / 2f + dy, 0));
    }

    /** The markers on the map (the map keeps them in a field of its own). */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) throws ReflectiveOperationException {
        Field field = GoogleMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        return (List<Marker>) field.get(map);
    }
}
