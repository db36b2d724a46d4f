/*
 * Robolectric tests of the language picker and the onboarding pager. From the splash path, a
 * picked row is saved to preferences, its locale reaches the next activity and onboarding opens.
 * From the home drawer, the pick restarts home in a cleared task in that language. The onboarding
 * tests check that Next walks through three pages before starting MainActivity and that Skip
 * starts it at once. pick() clicks a row and idles the main looper around the click, so the row's
 * views exist and its radio button has been rebound before Next is pressed.
 */
package com.example.gpsapp.start;

import static com.example.gpsapp.AppTestSupport.launch;
import static com.example.gpsapp.AppTestSupport.next;
import static com.example.gpsapp.start.Device.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.gpsapp.R;
import com.example.gpsapp.ui.LanguageActivity;
import com.example.gpsapp.ui.MainActivity;
import com.example.gpsapp.ui.onBoardingActivity;
import com.example.gpsapp.utils.Constants;
import com.google.android.material.navigation.NavigationView;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Language and onboarding. */
@RunWith(RobolectricTestRunner.class)
public class LanguageOnboardingTest {

    /**
     * The application context is used to build intents and to read the preferences the activities
     * write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps the language row at this position and Next. */
    private static void pick(Activity language, int position) {
        RecyclerView list = language.findViewById(R.id.recycler_view);
        // Runs pending main-looper work so the list has laid out its rows; otherwise the view
        // holder lookup below can return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles again so any rebind the click posts has run before the radio button is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is fetched again rather than reused, because the click may have rebound the
        // row. The check must hold before Next is pressed.
        RadioButton mark = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rb_language);
        assertTrue(mark.isChecked());
        language.findViewById(R.id.nextButton).performClick();
    }

    private static String language(Activity activity) {
        // Reads the first locale of this activity's own resource configuration, which is what its
        // strings and layout use, rather than the process default.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void fromSplashPickedLanguageIsSavedAndAppliedThenOnboardingOpens() throws Exception {
        Activity language = launch(new Intent(app, LanguageActivity.class).putExtra("isFromSplash", true));
        // Five language rows; picking position 1 below must give "ar".
        assertEquals(5, ((RecyclerView) language.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pick(language, 1);
        Activity onboarding = next(language);
        assertEquals(onBoardingActivity.class, onboarding.getClass());
        assertEquals("ar", language(onboarding));
        // The picked locale must also flip the window to right-to-left layout, not only change
        // strings.
        assertEquals(View.LAYOUT_DIRECTION_RTL, onboarding.getWindow().getDecorView().getLayoutDirection());
        // where the locale helper finds it on the next start
        assertEquals("ar", LocaleHelper.INSTANCE.getLocale(app).getLanguage());
        // Default preferences live in "<package>_preferences". A default of 0 for the position
        // means a pick that was never saved fails the check against 1.
        SharedPreferences saved = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        assertEquals(1, saved.getInt(Constants.langPos, 0));
        assertTrue(saved.getBoolean(Constants.isLanguage, false));
        // This is the "firstTime" flag that StartTest sets by hand to stand for a finished first
        // run.
        assertTrue(app.getSharedPreferences("onBoardpref", Context.MODE_PRIVATE).getBoolean("firstTime", false));
    }

    @Test
    public void fromDrawerPickedLanguageReturnsHomeInIt() throws Exception {
        Device.set(true, true, true);
        MainActivity main = Device.home();
        ((NavigationView) main.findViewById(R.id.navview)).getMenu().performIdentifierAction(R.id.language, 0);
        Activity language = next(main);
        pick(language, 2);
        Intent home = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Only the two task bits are masked out, so any other flags on the intent do not fail the
        // test. Both bits must be set so the old home is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(language.isFinishing());
        // Launching the captured intent plays the system's part. Position 2 gives "de", and the
        // first home tile must show that language's text.
        MainActivity german = launch(home);
        assertEquals("de", language(german));
        RecyclerView tiles = german.findViewById(R.id.rcvHome);
        assertEquals("Länderinfos", ((TextView) tiles.getChildAt(0).findViewById(R.id.txt_home)).getText().toString());
    }

    @Test
    public void onboardingNextStepsThreePagesThenOpensHome() throws Exception {
        Activity onboarding = launch(new Intent(app, onBoardingActivity.class));
        ViewPager pages = onboarding.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            // Before each tap, the current page equals the loop index and nothing has been started
            // yet. Taps on pages 0 and 1 only advance; the tap on page 2 leaves.
            assertEquals(page, pages.getCurrentItem());
            assertNull(nextStarted(onboarding));
            onboarding.findViewById(R.id.nextButton).performClick();
        }
        assertEquals(MainActivity.class.getName(), nextStarted(onboarding));
        // Onboarding finishes as home starts, so it does not stay behind home.
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void onboardingSkipOpensHomeAtOnce() throws Exception {
        Activity onboarding = launch(new Intent(app, onBoardingActivity.class));
        // Skip is pressed on page 0, so no paging is needed before home opens.
        onboarding.findViewById(R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(onboarding));
        assertTrue(onboarding.isFinishing());
    }
}
