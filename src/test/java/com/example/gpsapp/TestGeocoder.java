/*
 * Answers Geocoder lookups from a static list of places that tests fill with addPlace, so reverse
 * and forward geocoding give known results without a network. Name lookups filter that list by a
 * case-insensitive substring of the feature name, and location lookups pick the single nearest
 * place. The listener overloads call the list-returning versions and pass the result straight to
 * the listener, so the callback runs on the caller's thread before the call returns.
 */
package com.example.gpsapp;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Test shadow of Geocoder that answers every Geocoder the app creates: a name lookup returns the
 * places added whose feature name contains the query, a location lookup returns the place added
 * nearest to the point. Use with @Config(shadows = TestGeocoder.class).
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    /**
     * Static, so every shadowed Geocoder instance sees the same places; reset clears it.
     */
    private static final List<Address> places = new ArrayList<>();

    /** Adds a place that lookups can find. */
    public static Address addPlace(String name, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setAddressLine(0, name + ", Test Street 1");
        address.setLatitude(lat);
        address.setLongitude(lng);
        places.add(address);
        return address;
    }

    /**
     * Robolectric calls this between tests, so places added by one test are gone in the next.
     */
    @Resetter
    public static void reset() {
        places.clear();
    }

    /**
     * Always true, so callers that check Geocoder.isPresent() before looking up go ahead.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        List<Address> found = new ArrayList<>();
        for (Address a : places) {
            // Both sides are lowercased, so the query "par" finds "Paris"; matches keep the
            // insertion order and stop at max, and max 0 gives an empty list.
            if (found.size() < max && a.getFeatureName().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                found.add(a);
            }
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(name, max));
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        Address nearest = null;
        for (Address a : places) {
            // The strict comparison keeps the first of two equally near places.
            if (nearest == null || dist(a, lat, lng) < dist(nearest, lat, lng)) {
                nearest = a;
            }
        }
        List<Address> found = new ArrayList<>();
        // Returns at most one place, whatever max is above zero; no places or max 0 gives an empty
        // list.
        if (nearest != null && max > 0) {
            found.add(nearest);
        }
        return found;
    }

    @Implementation
    protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(lat, lng, max));
    }

    /**
     * Plain Euclidean distance in degrees, with no earth curvature and no wrap at ±180° longitude.
     */
    private static double dist(Address a, double lat, double lng) {
        return Math.hypot(a.getLatitude() - lat, a.getLongitude() - lng);
    }
}
