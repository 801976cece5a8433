package unnamed;

/**
 * Popup and app-open ad events. onAdFinished (the ad closed, or there was nothing to show) is the
 * one required method, so a lambda can serve as the listener.
 */
public interface PopupAdListener {
    void onAdFinished();

    /**
     * showPopup reports a failed load here with false; showOpenAd calls onAdFailed instead.
     */
    default void onLoadResult(boolean isSuccess) {
    }

    default void onAdFailed() {
    }
}
