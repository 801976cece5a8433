/*
 * Callback given the AdConfig of the placement whose ad finished loading.
 */
package unnamed;

public interface AdLoadCallback {
    void onAdLoaded(AdConfig adConfig);
}
