/*
 * Builds Google Mobile Ads requests that all carry the request agent from config and an AdMob
 * extras bundle. The ad-string variant falls back to the plain request when the string is empty.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    public AdSettings config;

    public final AdRequest createRequest() {
        return createBuilder().build();
    }

    public final AdRequest createRequestWithAdString(String adString) {
        // adString must be non-null, because calling isEmpty on null throws NullPointerException.
        if (adString.isEmpty()) {
            return createRequest();
        }
        return createBuilder().setAdString(adString).build();
    }

    public final AdRequest.Builder createBuilder() {
        // config must be assigned before any create call, since its requestAgent is read here.
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(config.requestAgent);
        final Bundle extrasBundle = new Bundle();
        extrasBundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, extrasBundle);
    }
}
