// Stand-in for Google's User Messaging Platform ConsentForm: only its dismissed listener, which the
// stand-in's forms call at once with no error.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
