// Stand-in for Google's User Messaging Platform ConsentRequestParameters: the settings of a consent
// info update; the stand-in's answer does not depend on them.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
