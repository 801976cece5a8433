// Stand-in for the Unity Ads SCAR adapter (not available here): its SignalCallbackListener, as
// unnamed/AdMobQueryInfoGenerator names it.
package unnamed;

public class QueryCallbackWrapper<T> {
    public final SignalCallback callback;
    public final SignalListener listener;

    public QueryCallbackWrapper(SignalCallback callback, SignalListener listener) {
        this.callback = callback;
        this.listener = listener;
    }
}
