// Stand-in for the Unity Ads SCAR adapter (not available here): its DispatchGroup, as
// unnamed/AdMobQueryInfoGenerator names it.
package unnamed;

public class SignalCallback {
}
