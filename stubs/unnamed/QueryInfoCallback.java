// Stand-in for the Unity Ads SCAR adapter (not available here): its QueryInfoCallback, as
// unnamed/AdMobQueryInfoGenerator names it.
package unnamed;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String adString;
    public final QueryCallbackWrapper<?> wrapper;

    public QueryInfoCallback(String adString, QueryCallbackWrapper<?> wrapper) {
        this.adString = adString;
        this.wrapper = wrapper;
    }
}
