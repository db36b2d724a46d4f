/*
 * Checks the area-measurement screen end to end: before each test the device is placed at a fixed
 * GPS fix with a geocoded address, the screen is launched through MapScreens, its guide dialog is
 * closed, and taps on the map view draw a polygon whose area the screen prints. square() computes
 * the expected figure from the same pixel offsets the taps use, so the assertions hold for
 * whatever zoom and density the map ends up with. Further tests cover the unit spinner, the map
 * type buttons, reset and clear, place search, the guide's don't-show choice and sharing the
 * address.
 */
package com.example.gpsapp.maps;

import static com.example.gpsapp.maps.MapScreens.deviceAt;
import static com.example.gpsapp.maps.MapScreens.map;
import static com.example.gpsapp.maps.MapScreens.markers;
import static com.example.gpsapp.maps.MapScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.AreaMeasurementActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Taps on the map outline a polygon whose area is shown in the picked unit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class AreaMeasurementTest {
    /**
     * Device position for every test; square() also uses LAT for its cosine term.
     */
    private static final double LAT = 10.0;
    private static final double LNG = 20.0;

    @Before
    public void deviceInAField() {
        deviceAt(LAT, LNG);
        TestGeocoder.addPlace("Field Road", LAT, LNG);
    }

    private static AreaMeasurementActivity open() throws Exception {
        return MapScreens.open(AreaMeasurementActivity.class);
    }

    /**
     * Each launch shows a guide dialog over the map; btn_go closes it without opting out, so later
     * launches show it again.
     */
    private static void closeGuide() {
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.btn_go).performClick();
    }

    /** Area in m² of a square of side px pixels at the device's latitude and the map's zoom. */
    private static double square(AreaMeasurementActivity screen, double px) {
        float density = screen.getResources().getDisplayMetrics().density;
        // Degrees per pixel: the whole world, 360 degrees, spans 256 * density * 2^zoom pixels.
        // With density 1 and zoom 0, 100 px is 100 / (256 / 360) = 140.625 degrees.
        double degrees = px / (256.0 * density * Math.pow(2, map(screen).getCameraPosition().zoom) / 360.0);
        // Arc length in metres on a sphere of radius 6371009 m.
        double side = Math.toRadians(degrees) * 6371009;
        return side * side * Math.cos(Math.toRadians(LAT));
    }

    private static double shown(AreaMeasurementActivity screen) {
        // Reads the screen's figure as a plain number, so the text must hold nothing but the value
        // for parseDouble to succeed.
        return Double.parseDouble(((TextView) screen.findViewById(R.id.line_length_textView)).getText().toString());
    }

    /**
     * Taps the four corners of a square centred on the view, in order around it, so from = -50 and
     * to = 50 draw a 100-pixel square.
     */
    private static void tapSquare(AreaMeasurementActivity screen, float from, float to) {
        tap(screen, from, from);
        tap(screen, to, from);
        tap(screen, to, to);
        tap(screen, from, to);
    }

    @Test
    public void fourTapsShowTheAreaInEachUnit() throws Exception {
        AreaMeasurementActivity screen = open();
        closeGuide();
        GoogleMap map = map(screen);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        LatLng target = map.getCameraPosition().target;
        assertEquals(LAT, target.latitude, 1e-9);
        assertEquals(LNG, target.longitude, 1e-9);
        assertEquals("Field Road, Test Street 1", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        tapSquare(screen, -50, 50);
        double area = shown(screen);
        // Compared within 0.5% of the expected area, since the two figures come from separate
        // computations.
        assertEquals(square(screen, 100), area, area * 0.005);

        Spinner unit = screen.findViewById(R.id.unit);
        // Each factor scales the figure first read at spinner position 0 to the unit at position i
        // + 1.
        double[] factors = {0.0000003861, 0.000001, 0.000247105};
        for (int i = 0; i < factors.length; i++) {
            unit.setSelection(i + 1);
            // The spinner's selection listener is delivered through the main looper, so the looper
            // must be idled before the text is read.
            shadowOf(Looper.getMainLooper()).idle();
            // A tolerance of one part in a billion means the converted text must come from the
            // same area, not from a fresh estimate.
            assertEquals(area * factors[i], shown(screen), area * factors[i] * 1e-9);
        }

        screen.findViewById(R.id.ivTerrainMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        screen.findViewById(R.id.ivHybridMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        screen.findViewById(R.id.ivNormalMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void grantInThePromptPlacesTheDevice() throws Exception {
        // Without the permission the screen asks for it, and grantInPrompt then answers that
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AreaMeasurementActivity screen = open();
        closeGuide();
        MapScreens.grantInPrompt(screen);
        assertEquals(LAT, map(screen).getCameraPosition().target.latitude, 1e-9);
        assertEquals("Field Road, Test Street 1", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void resetDropsTheLastPointAndClearStartsAfresh() throws Exception {
        AreaMeasurementActivity screen = open();
        closeGuide();
        tapSquare(screen, -50, 50);
        double area = square(screen, 100);

        // Dropping one corner of the four leaves a triangle, which is half the square.
        screen.findViewById(R.id.reset).performClick();
        assertEquals(area / 2, shown(screen), area * 0.005);
        screen.findViewById(R.id.reset).performClick();
        screen.findViewById(R.id.reset).performClick();
        // After three resets only one point is left, which encloses no area, and no toast has been
        // shown yet.
        assertEquals(0.0, shown(screen), 0.0);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.reset).performClick();
        // A fourth reset, with a single point left, shows this toast instead.
        assertEquals("Not Polygon available", ShadowToast.getTextOfLatestToast());

        // clear empties the polygon, so the new 50-pixel square's area is the only one counted.
        screen.findViewById(R.id.clear).performClick();
        tapSquare(screen, 30, 80);
        double small = square(screen, 50);
        assertEquals(small, shown(screen), small * 0.005);
    }

    @Test
    public void searchMarksThePlace() throws Exception {
        // Registered before launch so the geocoder can answer the search typed below.
        TestGeocoder.addPlace("Eiffel Tower", 48.8584, 2.2945);
        AreaMeasurementActivity screen = open();
        closeGuide();
        ((EditText) screen.findViewById(R.id.edt_search)).setText("Eiffel");
        screen.findViewById(R.id.btn_srch).performClick();

        GoogleMap map = map(screen);
        List<Marker> markers = markers(map);
        // The newest marker is the search result; it is titled with the typed text, not with the
        // geocoded address.
        Marker found = markers.get(markers.size() - 1);
        assertEquals("Eiffel", found.getTitle());
        assertEquals(48.8584, found.getPosition().latitude, 1e-9);
        assertEquals(2.2945, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void guideStaysAwayOnlyAfterDontShow() throws Exception {
        open();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // btn_go dismisses this guide only, so the next launch shows a fresh dialog.
        first.findViewById(R.id.btn_go).performClick();
        assertFalse(first.isShowing());

        open();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.btn_dont_show).performClick();
        assertFalse(second.isShowing());

        open();
        // After don't-show, launching again creates no dialog, so the latest one is still the
        // second.
        assertTrue(ShadowDialog.getLatestDialog() == second);
    }

    @Test
    public void shareSendsTheDeviceAddress() throws Exception {
        AreaMeasurementActivity screen = open();
        closeGuide();
        screen.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the same geocoded address the screen shows.
        assertEquals("Field Road, Test Street 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
