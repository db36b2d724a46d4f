/*
 * Tests the route finder: the origin field fills with the device's geocoded address, the
 * destination is picked in SearchPlacesActivity and returned as an activity result, and continue
 * hands a directions uri to the maps app. Before each test Wi-Fi is online and a maps activity
 * that handles http VIEW intents is registered. Search results are read off the RecyclerView by
 * waiting for a new adapter and then for every item to be laid out as a child. Other tests cover
 * the recent-places list, the location prompt and the required-field errors.
 */
package com.example.gpsapp.maps;

import static com.example.gpsapp.maps.MapScreens.deviceAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.AppTestSupport;
import com.example.gpsapp.R;
import com.example.gpsapp.TestGeocoder;
import com.example.gpsapp.ui.RouteFinderActivity;
import com.example.gpsapp.ui.SearchPlacesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** Route from the device's address to a place picked in SearchPlacesActivity, in the maps app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class RouteFinderTest {
    @Before
    public void onlineWithTheMapsApp() throws Exception {
        MapScreens.online();
        // A maps activity that resolves ACTION_VIEW on http uris, so the directions intent has a
        // receiver.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(maps, filter);
    }

    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Searches the text and returns the rows the list shows for the answer. */
    private static List<String> search(SearchPlacesActivity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.rvPlaceAddress);
        // The adapter present before the search is kept so that the wait ends only once the search
        // has set a new one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        EditText input = field(screen, R.id.inputEditText);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> list.getAdapter() != before);
        return rows(screen);
    }

    private static List<String> rows(SearchPlacesActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rvPlaceAddress);
        // A null adapter counts as done; otherwise it waits until every item is attached as a
        // child view, since only child views are read below.
        AppTestSupport.waitFor(() -> list.getAdapter() == null || list.getChildCount() == list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_place_name)).getText().toString());
        }
        return rows;
    }

    private static void pick(SearchPlacesActivity screen, String row) {
        RecyclerView list = screen.findViewById(R.id.rvPlaceAddress);
        // indexOf gives -1 for a row that is not shown, getChildAt then returns null, and the
        // click fails with a NullPointerException.
        list.getChildAt(rows(screen).indexOf(row)).performClick();
    }

    /** The apps the manifest's queries name: from Android 11 on, resolveActivity sees no other app. */
    private static List<String> queriedPackages() throws Exception {
        List<String> names = new ArrayList<>();
        // Walks the packaged manifest and collects the android:name of each package tag.
        XmlResourceParser manifest = RuntimeEnvironment.getApplication().getAssets().openXmlResourceParser("AndroidManifest.xml");
        for (int e = manifest.next(); e != XmlResourceParser.END_DOCUMENT; e = manifest.next()) {
            if (e == XmlResourceParser.START_TAG && manifest.getName().equals("package")) {
                names.add(manifest.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
            }
        }
        return names;
    }

    private static SearchPlacesActivity openSearch() throws Exception {
        // Every recent-list launch below goes through this, so each one sees the list stored by
        // earlier picks.
        return AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SearchPlacesActivity.class)
                .putExtra("type", "source"));
    }

    @Test
    public void routeFromTheDeviceAddressToAPickedPlace() throws Exception {
        deviceAt(48.8606, 2.3376);
        TestGeocoder.addPlace("Palais Royal", 48.8606, 2.3376);
        TestGeocoder.addPlace("Louvre Museum", 48.8611, 2.3358);
        RouteFinderActivity route = MapScreens.open(RouteFinderActivity.class);
        // The origin is filled from the device fix through the geocoder.
        assertEquals("Palais Royal, Test Street 1", field(route, R.id.originEditText1).getText().toString());

        route.findViewById(R.id.destinationEditText1).performClick();
        // Tapping the destination field starts the search screen for a result; the same intent is
        // launched here and later used to deliver that result.
        Intent asked = shadowOf(route).getNextStartedActivityForResult().intent;
        SearchPlacesActivity search = AppTestSupport.launch(asked);
        // The list shows each geocoded match, then the typed text itself as a last row.
        assertEquals(List.of("Louvre Museum, Test Street 1", "Louvre"), search(search, "Louvre"));
        pick(search, "Louvre Museum, Test Street 1");
        assertEquals(111, shadowOf(search).getResultCode());
        // Hands the search screen's result code and data back to the route screen, as the
        // framework would when the search screen finishes.
        shadowOf(route).receiveResult(asked, 111, shadowOf(search).getResultIntent());
        assertEquals("Louvre Museum, Test Street 1", field(route, R.id.destinationEditText1).getText().toString());

        route.findViewById(R.id.cotinue).performClick();
        Intent directions = shadowOf(route).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        Uri uri = directions.getData();
        // saddr and daddr carry the two field texts exactly as they appear.
        assertEquals("Palais Royal, Test Street 1", uri.getQueryParameter("saddr"));
        assertEquals("Louvre Museum, Test Street 1", uri.getQueryParameter("daddr"));
        assertEquals("d", uri.getQueryParameter("dirflg"));
        // The directions intent is aimed at a package that the manifest declares.
        assertTrue(queriedPackages().contains(directions.getPackage()));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void picksJoinTheRecentListOnceAndAListPastEightIsCleared() throws Exception {
        deviceAt(48.8606, 2.3376);
        // Eight separate searches, each picking its first row, fill the recent list.
        for (int i = 1; i <= 8; i++) {
            SearchPlacesActivity search = openSearch();
            pick(search, search(search, "Stop " + i).get(0));
        }
        // Opened without searching, the list shows the recent picks, oldest first.
        List<String> recent = rows(openSearch());
        assertEquals(8, recent.size());
        assertEquals("Stop 1", recent.get(0));

        pick(openSearch(), "Stop 1");
        // Picking a place already in the list neither duplicates it nor moves it.
        assertEquals(recent, rows(openSearch()));

        SearchPlacesActivity search = openSearch();
        pick(search, search(search, "Stop 9").get(0));
        // A ninth distinct pick empties the list instead of dropping only the oldest entry.
        assertEquals(List.of(), rows(openSearch()));
    }

    @Test
    public void searchFindsPlacesOnceTheLocationIsGrantedInThePrompt() throws Exception {
        deviceAt(48.8606, 2.3376);
        TestGeocoder.addPlace("Tuileries Garden", 48.8634, 2.3275);
        // Denied at launch, so the search screen asks for the permission before it can search.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SearchPlacesActivity search = openSearch();
        MapScreens.grantInPrompt(search);
        assertEquals(List.of("Tuileries Garden, Test Street 1", "Tuileries"), search(search, "Tuileries"));
    }

    @Test
    public void continueAsksForEachEmptyField() throws Exception {
        RouteFinderActivity route = MapScreens.open(RouteFinderActivity.class);
        // Clears whatever the launch started, so the null check at the end sees only what continue
        // starts.
        shadowOf(route).clearNextStartedActivities();
        route.findViewById(R.id.cotinue).performClick();
        assertEquals("This field is required", field(route, R.id.originEditText1).getError().toString());
        // Only the first empty field gets an error on this click.
        assertNull(field(route, R.id.destinationEditText1).getError());

        field(route, R.id.originEditText1).setText("Palais Royal");
        route.findViewById(R.id.cotinue).performClick();
        assertEquals("This field is required", field(route, R.id.destinationEditText1).getError().toString());
        // With a field still empty, continue starts nothing.
        assertNull(shadowOf(route).getNextStartedActivity());
    }
}
