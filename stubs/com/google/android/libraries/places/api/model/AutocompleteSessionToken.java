// Stand-in for the Places SDK's AutocompleteSessionToken. The only served Places SDK (6.x) lacks
// Places.initialize and asks Google's servers; the stand-in hands searches to android.location.Geocoder.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
