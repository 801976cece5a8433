/*
 * Optional hooks called before and after a native view loads; both do nothing by default.
 */
package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

public interface NativeLoadBeforeListener {
    default void onPreLoad(AdsNativeView view) {
    }

    default void onPostLoad(AdsNativeView view) {
    }
}
