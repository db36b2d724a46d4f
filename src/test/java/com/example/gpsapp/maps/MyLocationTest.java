/*
 * Launches the earth map and the location-tracking screen with the device at a fixed GPS fix, and
 * checks that each map's camera is centred on it. For the tracking screen it also checks the
 * geocoded address text, the vertical order of its rows, copying the address to the clipboard, the
 * share chooser and the four map-type buttons.
 */
package com.example.gpsapp.maps;

import static com.example.gpsapp.maps.MapScreens.deviceAt;
import static com.example.gpsapp.maps.MapScreens.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.EarthMapActivity;
import com.example.gpsapp.ui.LocationTrackingAct;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The earth map and my location come up at the device; my location shows its address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class MyLocationTest {
    /**
     * What TestGeocoder answers for the place registered before each test: its name plus a fixed
     * street.
     */
    private static final String ADDRESS = "Colosseum, Test Street 1";

    @Before
    public void deviceAtTheColosseum() {
        deviceAt(41.8902, 12.4922);
        TestGeocoder.addPlace("Colosseum", 41.8902, 12.4922);
    }

    /**
     * Exact to 1e-9 degrees, so the camera must sit on the fix itself, not just near it.
     */
    private static void assertAtTheDevice(GoogleMap map) {
        LatLng target = map.getCameraPosition().target;
        assertEquals(41.8902, target.latitude, 1e-9);
        assertEquals(12.4922, target.longitude, 1e-9);
    }

    @Test
    public void earthMapIsASatelliteMapAtTheDevice() throws Exception {
        GoogleMap map = map(MapScreens.open(EarthMapActivity.class));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertAtTheDevice(map);
    }

    @Test
    public void myLocationShowsCopiesAndSharesTheAddress() throws Exception {
        LocationTrackingAct screen = MapScreens.open(LocationTrackingAct.class);
        GoogleMap map = map(screen);
        assertAtTheDevice(map);
        assertEquals(ADDRESS, ((TextView) screen.findViewById(R.id.currentLocationText)).getText().toString());
        // no ad fills, so its slot is gone: the rows below the map stack up from the bottom, under the header
        assertEquals(View.GONE, screen.findViewById(R.id.templateview).getVisibility());
        // Views listed from top to bottom; each must start at or below the previous one's bottom
        // edge, so none overlap.
        int[] topDown = {R.id.relativeLayout2, R.id.main_view, R.id.lk1, R.id.currentLocationText, R.id.copyAddress};
        for (int i = 1; i < topDown.length; i++) {
            assertTrue(screen.findViewById(topDown[i]).getTop() >= screen.findViewById(topDown[i - 1]).getBottom());
        }
        // The map container must keep some height once the ad slot is gone.
        assertTrue(screen.findViewById(R.id.main_view).getHeight() > 0);

        screen.findViewById(R.id.copyAddress).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.shareAddress).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ADDRESS, send.getStringExtra(Intent.EXTRA_TEXT));

        // Buttons and map types pair up by index; each click must switch the map to its type.
        int[] buttons = {R.id.setlite_view, R.id.hybrid, R.id.terific, R.id.map_simple};
        int[] types = {GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_NORMAL};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(types[i], map.getMapType());
        }
    }
}
