// Stand-in for the Unity Ads SCAR adapter (not available here): its SignalsResult, as
// unnamed/AdMobQueryInfoGenerator names it.
package unnamed;

public class SignalListener {
}
