package com.example.gpsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: launches activities, runs the main looper, waits on background work. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the activity that the intent names, as the system would, and brings it to the screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and gives background threads real time) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that `from` started last, launched; fails when it started none. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return launch(intent);
    }

    /** Lets the splash run its course, tapping the start button when it shows, and launches what it opens. */
    public static <T extends Activity> T passSplash(Activity splash) throws ClassNotFoundException {
        View start = splash.findViewById(R.id.btn_start);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            if (start.getVisibility() == View.VISIBLE && start.isEnabled()) {
                start.performClick();
            }
            started[0] = shadowOf(splash).getNextStartedActivity();
            return started[0] != null;
        });
        return launch(started[0]);
    }
}
