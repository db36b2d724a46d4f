// Stand-in for the Places SDK's Places. The only served Places SDK (6.x) lacks Places.initialize and
// asks Google's servers; this one's client hands autocomplete queries to android.location.Geocoder
// (getFromLocationName, up to 5 addresses, off the main thread) and answers with real
// com.google.android.gms.tasks Tasks, whose listeners run on the main thread. A failure (not
// initialized, no Geocoder, Geocoder error) reaches the caller as ApiException.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Places {
    private static final int MAX_RESULTS = 5;
    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * This only sets the flag; unlike the real Places, neither the context nor the key is kept or
     * checked.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The real createClient throws IllegalStateException before initialization; this one returns a
     * client anyway, and each request then fails with DEVELOPER_ERROR until initialize is called.
     */
    public static PlacesClient createClient(Context context) {
        return new GeocoderClient(context.getApplicationContext());
    }

    private static final class GeocoderClient implements PlacesClient {
        private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "places-geocoder");
            thread.setDaemon(true);
            return thread;
        });

        private final Context context;

        GeocoderClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            if (!initialized) {
                return Tasks.forException(failure(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first."));
            }
            if (!Geocoder.isPresent()) {
                return Tasks.forException(failure(CommonStatusCodes.API_NOT_CONNECTED, "No Geocoder on this device."));
            }
            final String query = request.getQuery();
            final Geocoder geocoder = new Geocoder(context);
            final TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The platform answers this form on a thread of its own.
                try {
                    geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            result.trySetResult(toResponse(addresses));
                        }

                        @Override
                        public void onError(String errorMessage) {
                            result.trySetException(failure(CommonStatusCodes.NETWORK_ERROR, errorMessage));
                        }
                    });
                } catch (RuntimeException e) {
                    result.trySetException(failure(CommonStatusCodes.INTERNAL_ERROR, e.toString()));
                }
            } else {
                BACKGROUND.execute(() -> {
                    try {
                        @SuppressWarnings("deprecation")
                        List<Address> addresses = geocoder.getFromLocationName(query, MAX_RESULTS);
                        result.setResult(toResponse(addresses));
                    } catch (Exception e) {
                        result.setException(failure(e instanceof IOException
                                ? CommonStatusCodes.NETWORK_ERROR : CommonStatusCodes.INTERNAL_ERROR, e.toString()));
                    }
                });
            }
            return result.getTask();
        }

        private static ApiException failure(int statusCode, String message) {
            return new ApiException(new Status(statusCode, message));
        }

        private static FindAutocompletePredictionsResponse toResponse(List<Address> addresses) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (addresses != null) {
                for (Address address : addresses) {
                    List<String> lines = new ArrayList<>();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        if (address.getAddressLine(i) != null) lines.add(address.getAddressLine(i));
                    }
                    String primary = address.getFeatureName() != null ? address.getFeatureName()
                            : lines.isEmpty() ? "" : lines.get(0);
                    String full = lines.isEmpty() ? primary : String.join(", ", lines);
                    // This is not a Google place ID as the real API gives: an address at 51.5,
                    // -0.12 gets the placeId "51.5,-0.12", and one without coordinates gets its
                    // full text.
                    String placeId = address.hasLatitude() && address.hasLongitude()
                            ? address.getLatitude() + "," + address.getLongitude() : full;
                    predictions.add(AutocompletePrediction.builder(placeId)
                            .setFullText(full).setPrimaryText(primary).build());
                }
            }
            return FindAutocompletePredictionsResponse.newInstance(predictions);
        }
    }
}
