/*
 * Lazily created singleton that reads the home native unit id from WorkingApp's string resources
 * on every call. WorkingApp must therefore be created before getNativeKey runs.
 */
package unnamed;

import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;

/**
 * Native ad unit of the home (bot) pages.
 */
public class AdsConfig {
    public static volatile AdsConfig instance;

    public static AdsConfig getInstance() {
        if (instance == null) {
            synchronized (AdsConfig.class) {
                if (instance == null) {
                    instance = new AdsConfig();
                }
            }
        }
        return instance;
    }

    public String getNativeKey() {
        return WorkingApp.getInstance().getString(R.string.key_max_native_home);
    }
}
