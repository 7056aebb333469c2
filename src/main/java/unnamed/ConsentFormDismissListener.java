/*
 * Wraps a privacy callback as a consent-form dismissal listener; the callback is stored once at
 * construction in a final field.
 */
package unnamed;

import com.google.android.ump.ConsentForm;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a.a_2 privacyCallback;

    public ConsentFormDismissListener(com.applovin.impl.privacy.cmp.a.a_2 callback) {
        this.privacyCallback = callback;
    }
}
