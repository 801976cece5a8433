// Stand-in for the Unity Ads SCAR adapter (not available here): its SignalsCollectorBase, as
// unnamed/AdMobQueryInfoGenerator names it.
package unnamed;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public abstract class AdQueryInfoGenerator {
    public abstract void collectSignal(Context context, UnityAdFormat adFormat,
            SignalCallback callback, SignalListener listener);

    public abstract void collectSignalForAdString(Context context, String adString,
            UnityAdFormat adFormat, SignalCallback callback, SignalListener listener);

    public String getAdString(UnityAdFormat adFormat) {
        return adFormat.name();
    }
}
