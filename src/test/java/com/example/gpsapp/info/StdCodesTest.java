/*
 * Launches the STD codes screen, whose city spinner is filled from a bundled asset for the country
 * chosen in the first spinner. Choosing a city and pressing search shows a dialog with the
 * country, the city and its code, and OK closes it. Changing the country replaces the city list,
 * and the second search shows the new country's code.
 */
package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.waitFor;
import static com.example.gpsapp.info.ListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.STD_Codes_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Country → cities from the bundled asset → the code dialog. */
@RunWith(RobolectricTestRunner.class)
public class StdCodesTest {

    @Test
    public void countryCitySearchShowsCode() throws Exception {
        Activity std = launch(new Intent(RuntimeEnvironment.getApplication(), STD_Codes_Activity.class));
        Spinner country = std.findViewById(R.id.spinner);
        Spinner city = std.findViewById(R.id.auto_complete);
        // The city list is read after launch, so its adapter appears later; waiting on it avoids
        // reading an empty spinner.
        waitFor(() -> city.getAdapter() != null);
        // Pakistan is the country selected when the screen opens.
        assertEquals("Pakistan", country.getSelectedItem());
        // The cities appear in the asset's order, and this order decides the indexes used below.
        assertEquals(List.of("Karachi", "Lahore", "Islamabad", "Rawalpindi", "Faisalabad", "Multan",
                "Peshawar", "Quetta", "Sialkot", "Gujranwala"), items(city.getAdapter()));

        // Index 1 is Lahore; the selection reaches the spinner through the looper, hence the wait.
        city.setSelection(1);
        waitFor(() -> "Lahore".equals(city.getSelectedItem()));
        std.findViewById(R.id.btn_search).performClick();
        // The dialog the search opened is the latest one and holds the country, city and code
        // views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Pakistan", text(dialog.getWindow().getDecorView(), R.id.tv_contname));
        assertEquals("Lahore", text(dialog.getWindow().getDecorView(), R.id.cityname));
        assertEquals("042", text(dialog.getWindow().getDecorView(), R.id.code));
        // OK dismisses the dialog.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        // Country index 4 is Iran, as the second dialog confirms; its list starts with Tehran and
        // has ten cities.
        country.setSelection(4);
        waitFor(() -> "Tehran".equals(city.getAdapter().getItem(0)));
        assertEquals(10, city.getAdapter().getCount());
        // Index 6 of Iran's list is Qom.
        city.setSelection(6);
        waitFor(() -> "Qom".equals(city.getSelectedItem()));
        std.findViewById(R.id.btn_search).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Iran", text(dialog.getWindow().getDecorView(), R.id.tv_contname));
        assertEquals("025", text(dialog.getWindow().getDecorView(), R.id.code));
    }

    /**
     * Copies the adapter's items in order so the whole list can be compared with assertEquals.
     */
    private static List<Object> items(SpinnerAdapter adapter) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }
}
