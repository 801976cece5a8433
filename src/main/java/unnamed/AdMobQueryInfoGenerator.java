/*
 * Produces an AdMob query-info signal for a Unity ad format. The format is mapped to an AdMob
 * AdFormat and a request is built from the injected factory. QueryInfo.generate is then started
 * with a callback that carries the ad string and wraps the caller's callback and listener.
 * collectSignal derives the ad string with getAdString and hands off to collectSignalForAdString,
 * so both entry points reach the same generate call. Results arrive asynchronously through
 * QueryInfoCallback, not as return values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public class AdMobQueryInfoGenerator extends AdQueryInfoGenerator {

    public AdRequestFactory requestFactory;

    public AdMobQueryInfoGenerator(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void collectSignal(Context context, UnityAdFormat adFormat, SignalCallback callback, SignalListener listener) {
        String adString = getAdString(adFormat);

        collectSignalForAdString(context, adString, adFormat, callback, listener);
    }

    @Override
    public void collectSignalForAdString(
            Context context,
            String adString,
            UnityAdFormat adFormat,
            SignalCallback callback,
            SignalListener listener) {

        AdRequest adRequest = requestFactory.buildRequest();
        // The ad string is fixed into the callback here, so the asynchronous result reports the
        // string that was current when the request started.
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(
                adString,
                new QueryCallbackWrapper<>(callback, listener));
        QueryInfo.generate(context, toAdFormat(adFormat), adRequest, queryInfoCallback);
    }

    /**
     * Formats other than banner, interstitial and rewarded map to AdFormat.UNKNOWN instead of
     * failing.
     */
    public AdFormat toAdFormat(UnityAdFormat adFormat) {
        switch (adFormat) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            default:
                return AdFormat.UNKNOWN;
        }
    }
}
