package unnamed;

/**
 * Ad events. Every method is a no-op by default, so each implementer overrides only the events it
 * needs.
 */
public interface AdCallback {
    /**
     * The outcome of a load; AdsKeyProvider calls it with true or false.
     */
    default void onLoadResult(boolean isSuccess) {
    }

    default void onAdFailed() {
    }

    default void onAdDismissed() {
    }

    default void onAdReady(AdConfig adConfig) {
    }

    default void onAdResult(boolean isSuccess) {
    }

    default void onAdShown() {
    }

    default void onAdLoaded(boolean loaded) {
    }
}
