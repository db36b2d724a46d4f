/*
 * Checks the SatelliteMap screen in its two modes under Robolectric with the TestGeocoder shadow.
 * One test goes through the world-tour list. It reads the first row's name, registers that name
 * with the geocoder at fixed coordinates, taps the row, and expects the next screen to show the
 * name as its title, a satellite map without traffic, the camera on those coordinates and a marker
 * titled with the name. The other test launches the screen directly with the value extra "Traffic
 * Locator" and expects traffic on and the camera on the coordinates given to deviceAt.
 */
package com.example.gpsapp.maps;

import static com.example.gpsapp.maps.MapScreens.deviceAt;
import static com.example.gpsapp.maps.MapScreens.map;
import static com.example.gpsapp.maps.MapScreens.markers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.AppTestSupport;
import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.SatelliteMap;
import com.example.gpsapp.ui.World_Tour_Details_Activity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SatelliteMap shows a world-tour place in satellite view, or traffic where the user is. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class SatelliteMapTest {
    @Test
    public void worldTourPlaceIsShownInSatelliteView() throws Exception {
        World_Tour_Details_Activity list = AppTestSupport.launch(
                new Intent(RuntimeEnvironment.getApplication(), World_Tour_Details_Activity.class)
                        .putExtra("header", "Seven Wonders"));
        RecyclerView places = list.findViewById(R.id.recview_worldtour);
        RecyclerView.ViewHolder first = places.findViewHolderForAdapterPosition(0);
        String name = ((TextView) first.itemView.findViewById(R.id.txt_tour_name)).getText().toString();
        // The name is read from the row rather than written out, so the geocoder entry matches
        // whatever the list shows first. It is added before the click that opens the map screen.
        TestGeocoder.addPlace(name, 27.1751, 78.0421);
        first.itemView.performClick();

        SatelliteMap screen = AppTestSupport.next(list);
        assertEquals(name, ((TextView) screen.findViewById(R.id.title)).getText().toString());
        GoogleMap map = map(screen);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertFalse(map.isTrafficEnabled());
        LatLng target = map.getCameraPosition().target;
        // A 1e-9 tolerance means the camera must sit on the registered coordinates exactly, not
        // merely nearby.
        assertEquals(27.1751, target.latitude, 1e-9);
        assertEquals(78.0421, target.longitude, 1e-9);
        assertEquals(name, markers(map).get(0).getTitle());
    }

    @Test
    public void trafficLocatorShowsTrafficAtTheUser() throws Exception {
        deviceAt(40.7128, -74.006);
        SatelliteMap screen = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SatelliteMap.class)
                .putExtra("value", "Traffic Locator"));
        // Runs any work the screen posted to the main looper, so the title and camera position
        // read below reflect it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Traffic Locator", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        GoogleMap map = map(screen);
        assertTrue(map.isTrafficEnabled());
        LatLng target = map.getCameraPosition().target;
        // The camera target must equal the coordinates passed to deviceAt, so the traffic view
        // centres on the device rather than on a looked-up place.
        assertEquals(40.7128, target.latitude, 1e-9);
        assertEquals(-74.006, target.longitude, 1e-9);
    }
}
