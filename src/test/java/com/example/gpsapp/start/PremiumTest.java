/*
 * Robolectric tests of the premium screen reached from home's premium button, and of home once the
 * user is flagged premium. Tapping a plan gives it the selected drawable and returns the other
 * plan to the plain one. Continue, with no purchase made, leaves the user unpaid and the screen
 * open. Close and back both finish the screen and start home with exactly NEW_TASK and CLEAR_TASK.
 * With ad ids configured but the premium flag set, home hides its premium button and ad template,
 * and each tile tap opens the compass at once.
 */
package com.example.gpsapp.start;

import static com.example.gpsapp.AppTestSupport.next;
import static com.example.gpsapp.start.Device.nextStarted;
import static com.example.gpsapp.start.Device.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.compass_Activity;
import com.example.gpsapp.ui.premium_Activity;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The premium screen, and what a premium user sees. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private static int background(Activity activity, int id) {
        // Checks the resource id Robolectric recorded for the drawable, so the selected state is
        // compared by drawable resource rather than by pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static Activity premiumFromHome() throws Exception {
        MainActivity main = Device.home();
        main.findViewById(R.id.premium).performClick();
        Activity premium = next(main);
        assertEquals(premium_Activity.class, premium.getClass());
        return premium;
    }

    private static void assertWentHomeInFreshTask(Activity premium) {
        assertTrue(premium.isFinishing());
        Intent home = shadowOf(premium).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Compares the whole flag set, which is stricter than the masked check in
        // LanguageOnboardingTest; any extra flag fails here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void plansSwitchContinueWithoutStoreStaysUnpaidCloseAndBackGoHome() throws Exception {
        // Waits until the app's start remote-config defaults are in force, so the screens do not
        // read values that are still changing.
        Remote.defaults();
        Device.set(true, true, true);
        Activity premium = premiumFromHome();
        premium.findViewById(R.id.year).performClick();
        // After each tap, exactly one plan has the "blacked" background and the other is back to
        // plain.
        assertEquals(R.drawable.more_recycler_round_blacked, background(premium, R.id.year));
        assertEquals(R.drawable.more_recycler_round, background(premium, R.id.monthly));
        premium.findViewById(R.id.monthly).performClick();
        assertEquals(R.drawable.more_recycler_round_blacked, background(premium, R.id.monthly));
        assertEquals(R.drawable.more_recycler_round, background(premium, R.id.year));

        premium.findViewById(R.id.btn_continue).performClick();
        // Lets anything Continue posts run before the premium flag and started activities are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ExtensionsFunctionsKt.checkIfPremium(premium));
        assertFalse(premium.isFinishing());
        assertNull(nextStarted(premium));

        premium.findViewById(R.id.btn_close).performClick();
        assertWentHomeInFreshTask(premium);

        // A second visit is needed because the first premium instance has finished; back must
        // behave like close.
        Activity again = premiumFromHome();
        again.onBackPressed();
        assertWentHomeInFreshTask(again);
    }

    @Test
    public void premiumUserSeesNoPremiumButtonAndNoAds() throws Exception {
        // Ad ids are made non-empty so ads would have something to load; hiding ads must then come
        // from the premium flag alone.
        Remote.set("MainActivityInterstitial", "main-ad", "MainActivityNative", "native-ad");
        // The premium flag is set before Device.home() builds the activity.
        ExtensionsFunctionsKt.putUserPremium(RuntimeEnvironment.getApplication(), true);
        Device.set(true, true, true);
        MainActivity main = Device.home();
        assertEquals(View.GONE, main.findViewById(R.id.premium).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.templateview).getVisibility());
        // Four taps go past 3, the start value of interstitialCounterRemoteConfig that
        // Remote.defaults waits for. Each tap must still open the compass directly, with no dialog
        // in between.
        for (int tap = 0; tap < 4; tap++) {
            tap(main, 2);
            // opened at once: no ad is loaded or shown in between
            assertEquals(compass_Activity.class.getName(), nextStarted(main));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
