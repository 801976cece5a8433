package unnamed;

/**
 * onAdClosed: an interstitial was shown and closed; onDismiss: none was shown.
 */
public interface InterAdsListener {
    void onDismiss();

    /**
     * By default a closed ad is handled like no ad, so implementers need only onDismiss.
     */
    default void onAdClosed() {
        onDismiss();
    }

    default void onAdClicked() {
    }
}
