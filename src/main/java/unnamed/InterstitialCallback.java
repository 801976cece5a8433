/*
 * Reports whether an interstitial load ended with an ad ready.
 */
package unnamed;

public interface InterstitialCallback {
    void onLoadResult(boolean isReady);
}
