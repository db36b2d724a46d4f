package com.example.gpsapp.start;

import static com.example.gpsapp.AppTestSupport.waitFor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Remote-config values for a test: waits for the app's start defaults, then overrides some keys. */
final class Remote {

    private Remote() {
    }

    /** Waits until the defaults the app applies at start are in force (for the keys these tests change). */
    static void defaults() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        waitFor(() -> config.getLong("SplashPriority") == 2 && config.getBoolean("isPremiumFromFirebase")
                && config.getLong("interstitialCounterRemoteConfig") == 3
                && config.getString("MainActivityInterstitial").isEmpty()
                && config.getString("splashActivityInterstitial").isEmpty()
                && config.getString("AppOpenAdId").isEmpty());
    }

    private static Object started;

    /** The values in force (the start defaults, on a test's first call) with the given key/value pairs replaced. */
    static void set(Object... keysAndValues) {
        if (started != RuntimeEnvironment.getApplication()) {
            defaults();
            started = RuntimeEnvironment.getApplication();
        }
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        config.getAll().forEach((key, value) -> values.put(key, value.asString()));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        config.setDefaultsAsync(values);
        int[] polls = {0};
        waitFor(() -> {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (!config.getString((String) keysAndValues[i]).equals(String.valueOf(keysAndValues[i + 1]))) {
                    // The app's own start defaults are written on a thread pool and can land after
                    // these; then these go again.
                    if (++polls[0] % 50 == 0) {
                        config.setDefaultsAsync(values);
                    }
                    return false;
                }
            }
            return true;
        });
    }
}
