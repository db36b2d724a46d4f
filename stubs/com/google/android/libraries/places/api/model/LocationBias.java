// Stand-in for the Places SDK's LocationBias (the only served Places SDK, 6.x, lacks Places.initialize
// and asks Google's servers). The Geocoder behind the stand-in takes no bias, so it is only carried.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
