// Stand-in for the Unity Ads SCAR adapter (not available here): its RequestExtras, as
// unnamed/AdRequestFactory names it: the request agent and the extras bundle for AdMob.
package unnamed;

import android.os.Bundle;

public class RequestExtras {
    private final String requestAgent;
    private final Bundle extras;

    public RequestExtras(String requestAgent, Bundle extras) {
        this.requestAgent = requestAgent;
        this.extras = extras;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Bundle getExtras() {
        return extras;
    }
}
