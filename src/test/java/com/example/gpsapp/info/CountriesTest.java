/*
 * Before each test CountryRoute sends the app's country requests to the local CountryServer,
 * starting it again if a previous test stopped it. The tests load the country list and check its
 * size, its case-insensitive search, the no-match toast and one country's detail screen. They also
 * check that details are looked up by the whole country name and that a failed request shows a
 * toast and hides the progress bar.
 */
package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.next;
import static com.example.gpsapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.CountriesActivity;
import com.example.gpsapp.ui.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import countryserver.CountryServer;

/** The country list from the stand-in server, its search, and a country's details. */
@RunWith(RobolectricTestRunner.class)
public class CountriesTest {

    @Before
    public void route() throws Exception {
        CountryRoute.start();
    }

    @Test
    public void listSearchAndDetails() throws Exception {
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), CountriesActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter is set only once the response has arrived, so its presence marks the list as
        // loaded.
        waitFor(() -> rows.getAdapter() != null);
        // The server's data holds seven countries, all shown before any search.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.probar).getVisibility());
        ImageView flag = rows.getChildAt(0).findViewById(R.id.img_country_flag);
        waitFor(() -> flag.getDrawable() instanceof BitmapDrawable); // the SVG flag, not the placeholder

        SearchView search = list.findViewById(R.id.rel_search);
        // The uppercase "GER" matches "Germany" and, inside "Nigeria", "ger", so the search is a
        // case-insensitive substring match.
        search.setQuery("GER", false);
        waitFor(() -> names(rows).size() == 2);
        assertEquals(List.of("Germany", "Nigeria"), names(rows));

        search.setQuery("GERX", false);
        // A query with no match shows the toast and leaves the previous results on screen, as the
        // next assertion checks.
        waitFor(() -> "No Data Found..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("Germany", "Nigeria"), names(rows));

        // Clearing the query restores all seven rows before the lowercase search gives the same
        // two matches.
        search.setQuery("", false);
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        search.setQuery("ger", false);
        waitFor(() -> names(rows).size() == 2);

        // Row 1 is Nigeria after the "ger" search; the click starts the detail screen, which next
        // launches.
        rows.getChildAt(1).performClick();
        Activity detail = next(list);
        // Details load after launch, so the test waits for the capital before reading the other
        // fields.
        waitFor(() -> text(detail, R.id.tv22).equals("Abuja"));
        assertEquals("Nigeria", text(detail, R.id.tv_country));
        waitFor(() -> ((ImageView) detail.findViewById(R.id.imgv_flag)).getDrawable() instanceof BitmapDrawable);
        // The two country codes are shown joined by a slash.
        assertEquals("NG/NGA", text(detail, R.id.tv12));
        assertEquals("Federal Republic of Nigeria", text(detail, R.id.tv32));
        assertEquals("Nigerian naira", text(detail, R.id.tv42));
        assertEquals("₦", text(detail, R.id.tv52));
        assertEquals("Africa", text(detail, R.id.tv72));
        assertEquals("Western Africa", text(detail, R.id.tv82));
        // Population is shown as plain digits without grouping separators.
        assertEquals("206139587", text(detail, R.id.tv92));
        assertEquals("+234", text(detail, R.id.tv102));
        assertEquals("566", text(detail, R.id.tv112));
    }

    @Test
    public void detailsAreThoseOfTheCountryOfThatWholeName() throws Exception {
        // "India" is also part of "British Indian Ocean Territory".
        Activity detail = launch(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("countryName", "India"));
        // Waits for either a capital or a toast, so a failed lookup ends the wait at once and
        // fails the assertion below with a clear value.
        waitFor(() -> !text(detail, R.id.tv22).isEmpty() || ShadowToast.getTextOfLatestToast() != null);
        assertEquals("New Delhi", text(detail, R.id.tv22));
    }

    @Test
    public void serverErrorShowsToast() throws Exception {
        // With the server stopped the request fails; the @Before of the next test starts it again.
        CountryServer.stop();
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), CountriesActivity.class));
        waitFor(() -> "Failed to get Response.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, list.findViewById(R.id.probar).getVisibility());
    }

    /**
     * Reads the laid-out child rows, not the adapter, so it gives the names the user sees.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txt_country_name)).getText().toString());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
