/*
 * Listener for a load result and for a request to refresh ads.
 */
package unnamed;

public interface AdsLoadListener {
    void onLoadResult(boolean result);

    void refreshAds();
}
