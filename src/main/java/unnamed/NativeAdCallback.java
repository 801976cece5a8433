/*
 * Callback pair for a native ad: whether it loaded, and that it was clicked.
 */
package unnamed;

public interface NativeAdCallback {
    void onLoaded(boolean status);

    void onClicked();
}
