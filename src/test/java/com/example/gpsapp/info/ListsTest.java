/*
 * Launches three screens and drives them by clicks. The nearby grid must hold 24 categories in
 * three columns, and a tile must hand a map search for its category to another app. Each world
 * tour tile must open a list whose first place opens SatelliteMap with that place's name. The
 * currency converter screen must show its title and close from its back button. The text helper at
 * the end is shared with the other tests in this package.
 */
package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.next;
import static com.example.gpsapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.Currency_convertor_Activity;
import com.example.gpsapp.ui.NearBy_Places_Activity;
import com.example.gpsapp.ui.SatelliteMap;
import com.example.gpsapp.ui.World_Tour_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Nearby categories, world tour lists, currency converter screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * The application context supplies the intents and the string resources the screens show.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void nearbyTileSearchesMapForCategory() throws Exception {
        Activity nearby = launch(new Intent(app, NearBy_Places_Activity.class));
        RecyclerView grid = nearby.findViewById(R.id.rcv_nearby);
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The third tile (index 2) is the gas station category.
        View tile = grid.getChildAt(2);
        assertEquals(app.getString(R.string.gas_station), text(tile, R.id.txt_nearby));
        tile.performClick();
        Intent search = shadowOf(nearby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // ACTION_VIEW with a "geo:0,0?q=" URI asks a maps app to search for the category name;
        // Uri.encode turns a space in that name into %20.
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode(app.getString(R.string.gas_station))), search.getData());
    }

    @Test
    public void worldTourTilesOpenTheirListsAndPlacesOpenSatelliteMap() throws Exception {
        Activity tour = launch(new Intent(app, World_Tour_Activity.class));
        // The four arrays run in parallel: tile i opens a list headed headers[i] with sizes[i]
        // places, the first of which is firsts[i].
        int[] tiles = {R.id.btn_sevenwonder, R.id.btn_famousairpots, R.id.btn_topdeserts,
                R.id.btn_beatufulreviers, R.id.btn_largeststadium, R.id.btn_famous_sattlies_view};
        String[] headers = {"Seven Wonders", "Famous Airports", "Top Deserts", "Beautiful Rivers",
                "Largest Stadiums", "Famous Satellite View"};
        String[] firsts = {"Great Wall of China", "Singapore Changi Airport", "Kalahari Desert", "Amazon River",
                "Michigan Stadium", "Airplane Boneyard"};
        int[] sizes = {7, 6, 6, 6, 6, 6};
        for (int i = 0; i < tiles.length; i++) {
            tour.findViewById(tiles[i]).performClick();
            // getNextStartedActivity consumes each started intent, so every pass of the loop
            // launches the list its own tile opened.
            Activity details = next(tour);
            assertEquals(headers[i], ((TextView) details.findViewById(R.id.tvheader)).getText().toString());
            RecyclerView places = details.findViewById(R.id.recview_worldtour);
            assertEquals(sizes[i], places.getAdapter().getItemCount());
            View first = places.getChildAt(0);
            assertEquals(firsts[i], text(first, R.id.txt_tour_name));
            assertEquals("Tap to see in Satellite View", text(first, R.id.txt_tour_subtitle));
            first.performClick();
            // Tapping a place starts SatelliteMap with the place name in the "value" extra.
            Intent map = shadowOf(details).getNextStartedActivity();
            assertEquals(SatelliteMap.class.getName(), map.getComponent().getClassName());
            assertEquals(firsts[i], map.getStringExtra("value"));
        }
    }

    @Test
    public void currencyScreenShowsAndBackCloses() throws Exception {
        Activity currency = launch(new Intent(app, Currency_convertor_Activity.class));
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the window shows the currency converter title, and it is on screen.
        currency.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.currency_converter),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());
        found.clear();
        // The back button has no text, so it is found by its content description.
        currency.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.back),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // Finishing is checked through the looper, since the click may take effect after it runs.
        waitFor(currency::isFinishing);
    }

    /**
     * Reads a TextView inside a row or dialog; ClockTest and StdCodesTest use it by static import.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
