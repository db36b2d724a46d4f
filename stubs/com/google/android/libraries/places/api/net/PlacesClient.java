// Stand-in for the Places SDK's PlacesClient (the only served Places SDK, 6.x, lacks Places.initialize
// and asks Google's servers). Places.createClient gives one that asks android.location.Geocoder.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
