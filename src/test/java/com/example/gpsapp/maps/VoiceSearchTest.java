/*
 * Drives VoiceSearchActivity through a simulated speech result and checks what follows. Before
 * each test the device is put at (51.5, -0.12) and "Big Ben" is registered with the TestGeocoder
 * shadow at (51.5007, -0.1246). The say helper taps the microphone, checks that a
 * speech-recognition request was started for a result, and feeds the words back as the single
 * EXTRA_RESULTS entry. The found-place test then checks the result texts, one marker, the camera
 * move, the directions intent and four map-type buttons. The unknown-place test checks the toast
 * and that navigation is refused.
 */
package com.example.gpsapp.maps;

import static com.example.gpsapp.maps.MapScreens.deviceAt;
import static com.example.gpsapp.maps.MapScreens.map;
import static com.example.gpsapp.maps.MapScreens.markers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.VoiceSearchActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A spoken place is looked up, marked on the map and can be navigated to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class VoiceSearchTest {
    @Before
    public void device() {
        deviceAt(51.5, -0.12);
        TestGeocoder.addPlace("Big Ben", 51.5007, -0.1246);
    }

    /** Taps the microphone and lets the recognizer answer with the words. */
    private static void say(VoiceSearchActivity screen, String words) {
        screen.findViewById(R.id.iv_voice_search).performClick();
        // getNextStartedActivityForResult consumes the recorded request, and its intent is passed
        // back to receiveResult so the result matches the request the screen made.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(words)));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, heard);
        // Clears any other recorded starts so that later getNextStartedActivity calls, such as the
        // navigation check, see only what happens after the speech result.
        shadowOf(screen).clearNextStartedActivities();
        // Lets posted main-thread work run so the map and texts are updated before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void spokenPlaceIsMarkedShownAndNavigable() throws Exception {
        VoiceSearchActivity screen = MapScreens.open(VoiceSearchActivity.class);
        GoogleMap map = map(screen);
        // Before any search the camera sits on the device's latitude, 51.5, so the later 51.5007
        // shows a real move to the found place.
        assertEquals(51.5, map.getCameraPosition().target.latitude, 1e-9);

        say(screen, "Big Ben");
        assertEquals("Big Ben", text(screen, R.id.tv_searchresult1));
        // The second line is the geocoder's address for the place: the name followed by ", Test
        // Street 1".
        assertEquals("Big Ben, Test Street 1", text(screen, R.id.tv_searchresult2));
        List<Marker> markers = markers(map);
        assertEquals(1, markers.size());
        assertEquals("Big Ben", markers.get(0).getTitle());
        assertEquals(-0.1246, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(51.5007, map.getCameraPosition().target.latitude, 1e-9);

        screen.findViewById(R.id.navigateVoice).performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // The daddr query parameter carries the destination as "lat,lng" of the found place, here
        // "51.5007,-0.1246", not the device position.
        assertEquals("51.5007,-0.1246", directions.getData().getQueryParameter("daddr"));

        // Each button sets one map type on the same GoogleMap instance, and each type in this
        // sequence differs from the one before, so every click is seen as a change.
        screen.findViewById(R.id.hybrid).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        screen.findViewById(R.id.setlite_view).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        screen.findViewById(R.id.terific).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        screen.findViewById(R.id.map_simple).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void unknownPlaceSaysSoAndLeavesNothingToNavigate() throws Exception {
        VoiceSearchActivity screen = MapScreens.open(VoiceSearchActivity.class);
        say(screen, "Atlantis");
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, markers(map(screen)).size());

        screen.findViewById(R.id.navigateVoice).performClick();
        // When nothing was found, no directions intent is started; a toast asks for a search
        // instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Search a place first", ShadowToast.getTextOfLatestToast());
    }
}
