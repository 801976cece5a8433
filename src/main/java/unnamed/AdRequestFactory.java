/*
 * Builds AdMob requests that share the request agent and the AdMobAdapter extras bundle taken from
 * the RequestExtras config; buildRequestWithString adds an ad string on top of the same base
 * builder.
 */
package unnamed;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {

    public RequestExtras config;

    public AdRequestFactory(RequestExtras config) {
        this.config = config;
    }

    public AdRequest buildRequest() {
        return newBuilder().build();
    }

    public AdRequest buildRequestWithString(String adString) {
        return newBuilder().setAdString(adString).build();
    }

    /**
     * The config is read on every call, so later requests reflect its current agent and extras.
     */
    public AdRequest.Builder newBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();

        builder.setRequestAgent(config.getRequestAgent());
        builder.addNetworkExtrasBundle(AdMobAdapter.class, config.getExtras());

        return builder;
    }

}
