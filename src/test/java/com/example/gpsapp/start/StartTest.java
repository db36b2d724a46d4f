/*
 * Robolectric tests that launch the splash through the package's launcher intent and follow where
 * it leads. The first run goes through LanguageActivity and onboarding to home, and later runs
 * offer premium before going home. A premium user, or a remote offer switched off, goes straight
 * home. SplashPriority 2 waits for the start button to be tapped, while 1 and 3 move on alone.
 * When a splash's timer ends, only an instance still on screen moves on. Each test first clears
 * splashActivity's shared runStart claim and grants fine location; Remote pins remote-config
 * values.
 */
package com.example.gpsapp.start;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.next;
import static com.example.gpsapp.AppTestSupport.passSplash;
import static com.example.gpsapp.AppTestSupport.waitFor;
import static com.example.gpsapp.start.Device.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.LanguageActivity;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.onBoardingActivity;
import com.example.gpsapp.ui.premium_Activity;
import com.example.gpsapp.ui.splashActivity;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher start through the splash, by run, premium offer and splash priority. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity splash() throws Exception {
        // Uses the manifest's launcher entry rather than naming splashActivity, so the test also
        // covers which activity the launcher opens.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Before
    public void freshProcess() {
        // A new process starts with the splash's shared claim cleared.
        splashActivity.Companion.setRunStart(false);
        // Fine location is granted for every test, so no result depends on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void firstRunGoesThroughLanguageAndOnboardingLaterRunsOfferPremiumOncePerDay() throws Exception {
        Remote.defaults();
        Activity language = passSplash(splash());
        assertEquals(LanguageActivity.class, language.getClass());
        assertTrue(language.getIntent().getBooleanExtra("isFromSplash", false));
        // Next is pressed with no row picked.
        language.findViewById(R.id.nextButton).performClick();
        Activity onboarding = next(language);
        assertEquals(onBoardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.skip).performClick();
        assertEquals(MainActivity.class, next(onboarding).getClass());

        // The second start in the same test is a later run and gets the premium offer. The third
        // start, straight after, goes home because the offer has already been shown that day.
        Activity premium = passSplash(splash());
        assertEquals(premium_Activity.class, premium.getClass());
        assertEquals(MainActivity.class, passSplash(splash()).getClass());
    }

    @Test
    public void laterRunGoesHomeForPremiumUserOrWhenOfferIsOff() throws Exception {
        Remote.defaults();
        // Marks onboarding as done directly, skipping the first-run path.
        app.getSharedPreferences("onBoardpref", Context.MODE_PRIVATE).edit().putBoolean("firstTime", true).apply();
        ExtensionsFunctionsKt.putUserPremium(app, true);
        Activity splash = splash();
        assertEquals(MainActivity.class, passSplash(splash).getClass());
        // The start button stays hidden for a premium user, although the default SplashPriority of
        // 2 is the one that shows it.
        assertEquals(View.GONE, splash.findViewById(R.id.btn_start).getVisibility());

        ExtensionsFunctionsKt.putUserPremium(app, false);
        // With the user not premium, only the remote flag being false can send this start home.
        Remote.set("isPremiumFromFirebase", false);
        assertEquals(MainActivity.class, passSplash(splash()).getClass());
    }

    @Test
    public void priorityTwoWaitsForStartTapWhilePriorityOneAndThreeGoOnByThemselves() throws Exception {
        Remote.defaults();
        Activity splash = splash();
        View start = splash.findViewById(R.id.btn_start);
        assertEquals(View.GONE, start.getVisibility());
        // With the default priority 2, the button starts hidden and appears later, and nothing has
        // been started until it is tapped.
        waitFor(() -> start.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(splash).getNextStartedActivity());
        start.performClick();
        waitFor(splash::isFinishing);
        assertEquals(LanguageActivity.class.getName(), nextStarted(splash));

        for (int priority : new int[] {1, 3}) {
            // With ad ids set, the ad stand-in's no-fill must not hold the splash up either.
            Remote.set("SplashPriority", priority, "splashActivityInterstitial", "splash-ad", "AppOpenAdId", "open-ad");
            Activity other = splash();
            waitFor(other::isFinishing);
            // Priorities 1 and 3 never show the start button.
            assertEquals(View.GONE, other.findViewById(R.id.btn_start).getVisibility());
            assertEquals(LanguageActivity.class.getName(), nextStarted(other));
        }
    }

    @Test
    public void onlyTheSplashOnScreenMovesOnWhenItsTimerEnds() throws Exception {
        // Remote.set's first call in a test also waits for the start defaults.
        Remote.set("SplashPriority", 3);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<splashActivity> left = Robolectric.buildActivity(splashActivity.class, launcher).setup();
        // Waits until the splash has set the shared runStart claim, which means its timed start is
        // running.
        waitFor(splashActivity.Companion::isRunStart);
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // The first splash is backed out and destroyed, then the clock moves 9 seconds ahead, past
        // its timer. It must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        // Reset so the second splash starts from the same state as a new process.
        splashActivity.Companion.setRunStart(false);
        ActivityController<splashActivity> turned = Robolectric.buildActivity(splashActivity.class, launcher).setup();
        waitFor(splashActivity.Companion::isRunStart);
        // recreate() replaces the activity, as a configuration change does. get() then returns the
        // new instance, and that instance must be the one that moves on.
        turned.recreate();
        waitFor(turned.get()::isFinishing);
        assertEquals(LanguageActivity.class.getName(), nextStarted(turned.get()));
    }
}
