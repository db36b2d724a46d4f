// Stand-in for the Places SDK's AutocompletePrediction (the only served Places SDK, 6.x, lacks
// Places.initialize and asks Google's servers). The stand-in client builds one per Geocoder address.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String primaryText;

    private AutocompletePrediction(String placeId, String fullText, String primaryText) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.primaryText = primaryText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The Geocoder gives no matched ranges, so matchStyle is not applied to any part of the text. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    /** As getFullText: matchStyle is not applied. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public static final class Builder {
        private final String placeId;
        private String fullText = "";
        private String primaryText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, fullText, primaryText);
        }
    }
}
