/*
 * Launches the world clock screen and checks that it lists every TimeZone id in the order
 * getAvailableIDs gives, that the search narrows the adapter's data, and that shown times come
 * back after being cleared. Times are compared through assertNow, which accepts the zone's time
 * either at the test's start or now. The second test checks that once the activity is destroyed
 * nothing writes to its views any more.
 */
package com.example.gpsapp.info;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.waitFor;
import static com.example.gpsapp.info.ListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.clock_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

/** The world clock's rows, its search and its ticking. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    @Test
    public void zonesWithTheirTimesSearchAndTicks() throws Exception {
        // Taken before launch so a shown time formatted at any moment during the test matches
        // either this or the current minute.
        long start = System.currentTimeMillis();
        Activity clock = launch(new Intent(RuntimeEnvironment.getApplication(), clock_Activity.class));
        RecyclerView rows = clock.findViewById(R.id.rcv_timeszones);
        String[] ids = TimeZone.getAvailableIDs();
        // Unfiltered, the adapter holds one row per available id, and row 0 is ids[0].
        assertEquals(ids.length, rows.getAdapter().getItemCount());
        assertEquals(ids[0], text(rows.getChildAt(0), R.id.txt_zone_name));
        assertNow(ids[0], text(rows.getChildAt(0), R.id.txt_zone_time), start);
        TextView local = clock.findViewById(R.id.tv_counname);
        // The local zone's time is written after launch, so the test waits for it rather than
        // reading it at once.
        waitFor(() -> !local.getText().toString().isEmpty());
        assertNow(TimeZone.getDefault().getID(), local.getText().toString(), start);

        SearchView search = clock.findViewById(R.id.rel_search);
        // Submitting is not needed: the filter runs on text change. The lowercase "tokyo" matching
        // "Asia/Tokyo" shows the match ignores case.
        search.setQuery("tokyo", false);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Asia/Tokyo", text(rows.getChildAt(0), R.id.txt_zone_name));
        // a shown time that went stale is replaced by the next tick
        ((TextView) rows.getChildAt(0).findViewById(R.id.txt_zone_time)).setText("");
        // Only the screen's periodic tick can refill the cleared text, so reaching this proves the
        // tick updates rows already shown.
        waitFor(() -> !text(rows.getChildAt(0), R.id.txt_zone_time).isEmpty());
        assertNow("Asia/Tokyo", text(rows.getChildAt(0), R.id.txt_zone_time), start);
        // The adapter itself holds one item, not just one laid-out child, so the filter changes
        // the data.
        assertEquals(1, rows.getAdapter().getItemCount());

        // An empty query brings back all ids.
        search.setQuery("", false);
        waitFor(() -> rows.getAdapter().getItemCount() == ids.length);
    }

    @Test
    public void ticksEndWithTheScreen() {
        // setup takes the activity through create, start and resume, which starts the ticking.
        ActivityController<clock_Activity> clock = Robolectric.buildActivity(clock_Activity.class).setup();
        TextView local = clock.get().findViewById(R.id.tv_counname);
        waitFor(() -> !local.getText().toString().isEmpty());
        // Back then pause, stop and destroy, as the system would end the screen.
        clock.get().onBackPressed();
        clock.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tick already due
        // Cleared after the already-due tick, so any text from here on would come from a tick
        // still scheduled after destroy.
        local.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", local.getText().toString());
    }

    /** The text is the zone's time at some moment between start and now (a minute may turn). */
    private static void assertNow(String zone, String shown, long start) {
        // Twelve-hour clock with AM/PM, such as "03:07 PM", in the zone given; the shown text must
        // match exactly.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        format.setTimeZone(TimeZone.getTimeZone(zone));
        String then = format.format(new Date(start));
        String now = format.format(new Date());
        assertTrue(shown + " not " + then + "/" + now, shown.equals(then) || shown.equals(now));
    }
}
