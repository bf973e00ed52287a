// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which the registry does not serve.
// Only the members this project calls. It has no consent form to show: an info update finds consent not required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentStore CONSENT = new ConsentStore();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT;
    }

    /** Shows the form only while consent is required; that never arises here, so it reports back at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** The consent state of this process: unknown until an info update answers "not required". */
    private static final class ConsentStore implements ConsentInformation {
        private volatile boolean notRequired;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                notRequired = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return notRequired;
        }
    }
}
