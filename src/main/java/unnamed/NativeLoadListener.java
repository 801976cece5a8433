package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

/**
 * A native view's post-load event, delivered as onNativeLoaded.
 */
public interface NativeLoadListener extends NativeLoadBeforeListener {
    default void onNativeLoaded(AdsNativeView nativeView) {
    }

    /**
     * An implementer that overrides onPostLoad again stops onNativeLoaded from being called.
     */
    @Override
    default void onPostLoad(AdsNativeView view) {
        onNativeLoaded(view);
    }
}
