/*
 * Exercises MainActivity's home screen through the Device helper. Device sets internet, location
 * permission and GPS state, and opens the screen with its start-up requests consumed. A tap target
 * is either a grid position from 0 to 10 or a view id, and SCREENS lists, in the order of the
 * first test's taps, which activity each target should start. Further tests replay the targets
 * that need internet or location with that check failing, and expect a toast, a permission request
 * or the GPS dialog instead of a new screen. The last two cover the drawer's share, feedback and
 * rate intents and the exit dialog shown on back.
 */
package com.example.gpsapp.start;

import static com.example.gpsapp.start.Device.nextStarted;
import static com.example.gpsapp.start.Device.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.AreaMeasurementActivity;
import com.example.gpsapp.ui.CountriesActivity;
import com.example.gpsapp.ui.EarthMapActivity;
import com.example.gpsapp.ui.Geo_Cam_Activity;
import com.example.gpsapp.ui.LocationTrackingAct;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.NearBy_Places_Activity;
import com.example.gpsapp.ui.RouteFinderActivity;
import com.example.gpsapp.ui.STD_Codes_Activity;
import com.example.gpsapp.ui.SatelliteMap;
import com.example.gpsapp.ui.SpeedometerAct;
import com.example.gpsapp.ui.VoiceSearchActivity;
import com.example.gpsapp.ui.World_Tour_Activity;
import com.example.gpsapp.ui.clock_Activity;
import com.example.gpsapp.ui.compass_Activity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's tiles, buttons, their checks, the drawer and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** What the 11 tiles and then the route finder, earth map and my-location buttons open. */
    private static final Class<?>[] SCREENS = {CountriesActivity.class, AreaMeasurementActivity.class,
            compass_Activity.class, VoiceSearchActivity.class, NearBy_Places_Activity.class, SpeedometerAct.class,
            World_Tour_Activity.class, Geo_Cam_Activity.class, clock_Activity.class, STD_Codes_Activity.class,
            SatelliteMap.class, RouteFinderActivity.class, EarthMapActivity.class, LocationTrackingAct.class};
    /**
     * Entries of 11 or below are tile positions and the rest are view ids; Device.tap tells them
     * apart by comparing with TILES, which works because resource ids are far above 11.
     */
    private static final int[] NEEDS_INTERNET = {0, 1, 3, 7, 9, 10, R.id.btn_routefinder, R.id.btn_compass};
    /**
     * Per the first test, R.id.btn_compass opens EarthMapActivity and R.id.btn_speedometer opens
     * LocationTrackingAct.
     */
    private static final int[] NEEDS_LOCATION = {1, 3, 10, R.id.btn_compass, R.id.btn_speedometer};

    @Test
    public void eachTileAndButtonOpensItsScreen() throws Exception {
        Device.set(true, true, true);
        MainActivity main = Device.home();
        // R.id.consert must be hidden once the screen has started with all checks passing.
        assertEquals(View.GONE, main.findViewById(R.id.consert).getVisibility());
        // The grid must hold exactly Device.TILES (11) items, matching positions 0 to 10 in the
        // taps below.
        assertEquals(Device.TILES, ((RecyclerView) main.findViewById(R.id.rcvHome)).getAdapter().getItemCount());
        // Index i of taps pairs with SCREENS[i]: positions 0 to 10 are the grid tiles, followed by
        // the three buttons.
        int[] taps = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, R.id.btn_routefinder, R.id.btn_compass, R.id.btn_speedometer};
        for (int i = 0; i < taps.length; i++) {
            tap(main, taps[i]);
            // getNextStartedActivity consumes each intent, so each tap is checked only against the
            // screen it started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals("tap " + i, SCREENS[i].getName(), intent.getComponent().getClassName());
            // Tile 10 opens SatelliteMap in its traffic mode, chosen by the value extra.
            if (i == 10) {
                assertEquals("Traffic Locator", intent.getStringExtra("value"));
            }
        }
    }

    @Test
    public void withoutInternetTheCheckingTilesToastAndOpenNothing() throws Exception {
        Device.set(false, true, true);
        MainActivity main = Device.home();
        for (int tap : NEEDS_INTERNET) {
            // Resetting the toast record for each tap makes sure the toast read belongs to this
            // tap.
            ShadowToast.reset();
            tap(main, tap);
            assertEquals("tap " + tap, "Check your internet connection", ShadowToast.getTextOfLatestToast());
            // nextStarted skips intents without a component, such as permission requests, so null
            // means no screen was started.
            assertNull("tap " + tap, nextStarted(main));
        }
    }

    @Test
    public void withoutLocationPermissionItIsRequestedInstead() throws Exception {
        Device.set(true, false, true);
        MainActivity main = Device.home();
        for (int tap : NEEDS_LOCATION) {
            // Comparing the request object before and after the tap proves this tap made a new
            // request rather than an earlier one being seen again.
            ShadowActivity.PermissionsRequest before = shadowOf(main).getLastRequestedPermission();
            tap(main, tap);
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertNotSame("tap " + tap, before, request);
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
            assertNull(nextStarted(main));
        }
    }

    @Test
    public void withGpsOffRouteFinderAndMyLocationShowTheGpsDialog() throws Exception {
        Device.set(true, true, false);
        MainActivity main = Device.home();
        for (int button : new int[] {R.id.btn_routefinder, R.id.btn_speedometer}) {
            // Reset so getLatestAlertDialog returns this button's dialog, not the one from the
            // previous button.
            ShadowAlertDialog.reset();
            main.findViewById(button).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Your GPS seems to be disabled, do you want to enable it?",
                    shadowOf(dialog).getMessage().toString());
            assertNull(nextStarted(main));
        }
    }

    @Test
    public void drawerItemsFireTheirIntents() throws Exception {
        Device.set(true, true, true);
        MainActivity main = Device.home();
        NavigationView drawer = main.findViewById(R.id.navview);

        drawer.getMenu().performIdentifierAction(R.id.share, 0);
        // Share and feedback start a chooser, so the intent under test is the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        drawer.getMenu().performIdentifierAction(R.id.feedback, 0);
        Intent feedback = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        // The first EXTRA_EMAIL recipient must be the app's feedback address.
        assertEquals("feedback@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        drawer.getMenu().performIdentifierAction(R.id.rateus, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store's market URI for the app's own package.
        assertEquals("market://details?id=com.example.gpsapp", rate.getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseCancelFinishesTheApp() throws Exception {
        Device.set(true, true, true);
        MainActivity main = Device.home();
        // onBackPressed is called directly, and it must show a dialog rather than finish at once.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialogCancel).performClick();
        // Only the dialog's cancel button finishes the activity, which isFinishing confirms.
        assertTrue(main.isFinishing());
    }
}
