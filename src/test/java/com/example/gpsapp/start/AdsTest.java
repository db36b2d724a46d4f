package com.example.gpsapp.start;

import static com.example.gpsapp.start.Device.nextStarted;
import static com.example.gpsapp.start.Device.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.MyApplication;
import com.example.gpsapp.ui.compass_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Interstitials between screens; with the ad stand-in none fills and the screen still opens, once. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noInterstitialShownYet() {
        MyApplication.isFirstTimeInterstitial = false;
    }

    /** Taps the compass tile; true when an interstitial was tried (the "loading ad" hud showed first). */
    private static boolean tapTriesAd(MainActivity main) {
        tap(main, 2);
        String opened = nextStarted(main);
        boolean tried = opened == null;
        if (tried) {
            Dialog hud = ShadowDialog.getLatestDialog();
            assertTrue(hud.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(hud.isShowing());
            opened = nextStarted(main);
        }
        assertEquals(compass_Activity.class.getName(), opened);
        assertNull("opened once", nextStarted(main));
        return tried;
    }

    /** Taps until the next ad try and returns how many taps that took. */
    private static int tapsToNextTry(MainActivity main) {
        int taps = 1;
        while (!tapTriesAd(main)) {
            taps++;
            assertTrue(taps <= 5);
        }
        return taps;
    }

    @Test
    public void interstitialIsTriedEveryCounterTapsAndTheScreenStillOpensOnce() throws Exception {
        Remote.set("MainActivityInterstitial", "main-ad");
        Device.set(true, true, true);
        MainActivity main = Device.home();
        tapsToNextTry(main);
        assertEquals(2, tapsToNextTry(main));
        assertEquals(2, tapsToNextTry(main));

        // As once an interstitial has been shown (the stand-in never shows one): the remote value counts.
        MyApplication.isFirstTimeInterstitial = true;
        assertEquals(3, tapsToNextTry(main));
        Remote.set("interstitialCounterRemoteConfig", 0);
        assertEquals(4, tapsToNextTry(main));
    }

    @Test
    public void emptyAdIdSkipsTheAd() throws Exception {
        Remote.defaults();
        Device.set(true, true, true);
        MainActivity main = Device.home();
        assertEquals(View.GONE, main.findViewById(R.id.templateview).getVisibility());
        for (int tap = 0; tap < 4; tap++) {
            assertFalse(tapTriesAd(main));
        }
    }
}
