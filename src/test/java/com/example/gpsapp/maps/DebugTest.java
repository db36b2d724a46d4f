package com.example.gpsapp.maps;

import android.content.Context;
import android.location.LocationManager;
import com.example.gpsapp.AppTestSupport;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.AreaMeasurementActivity;
import com.google.android.gms.location.LocationServices;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class DebugTest {
    @Test
    public void debug() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MapScreens.deviceAt(10, 20);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        System.out.println("DBG providers " + lm.getAllProviders() + " " + lm.isProviderEnabled("gps") + " " + lm.getLastKnownLocation("gps"));
        com.google.android.gms.tasks.Task<android.location.Location> t = LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication()).getLastLocation();
        System.out.println("DBG task " + t.isSuccessful() + " " + (t.isSuccessful() ? t.getResult() : t.getException()));
        AreaMeasurementActivity a = AppTestSupport.launch(MapScreens.intentFor(AreaMeasurementActivity.class));
        AppTestSupport.waitFor(() -> true);
        t.addOnCompleteListener(a, x -> System.out.println("DBG scoped listener ran"));
        t.addOnCompleteListener(x -> System.out.println("DBG plain listener ran"));
        AppTestSupport.waitFor(() -> true);
        for (String n : new String[]{"locationPermissionGranted","lastKnownLocation","gmap"}) { java.lang.reflect.Field f = AreaMeasurementActivity.class.getDeclaredField(n); f.setAccessible(true); System.out.println("DBG " + n + "=" + f.get(a)); }
        LocationManager alm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        System.out.println("DBG actlm " + (alm == lm) + " " + alm.isProviderEnabled("gps") + " " + alm.getLastKnownLocation("gps"));
        System.out.println("DBG cam " + MapScreens.map(a).getCameraPosition() + " view " + a.findViewById(com.example.gpsapp.R.id.map).getWidth() + "x" + a.findViewById(com.example.gpsapp.R.id.map).getHeight());
    }
}
