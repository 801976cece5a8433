package unnamed;

/**
 * Told when an interstitial flow is over. Only onDismiss is required: a skipped ad (none ready,
 * cooldown, no config) and a failed show end the flow the same way, so the caller carries on.
 */
public interface AdDismissListener {
    void onDismiss();

    default void onAdSkipped() {
        onDismiss();
    }

    default void onAdFailed() {
        onDismiss();
    }

    /**
     * These two do nothing by default. The end of the flow reaches the caller only through
     * onDismiss.
     */
    default void onAdShown() {
    }

    default void onAdClosed() {
    }
}
