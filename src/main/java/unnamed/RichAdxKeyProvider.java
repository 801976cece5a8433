/*
 * A lazily created singleton that returns the banner, native and interstitial unit ids kept as
 * string resources. Each getter reads its resource through the WorkingApp instance on every call,
 * so nothing is cached.
 */
package unnamed;

import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;

/**
 * Ad Manager ("richadx") ad units.
 */
public class RichAdxKeyProvider {
    public static volatile RichAdxKeyProvider instance;

    public static RichAdxKeyProvider getInstance() {
        if (instance == null) {
            synchronized (RichAdxKeyProvider.class) {
                if (instance == null) {
                    instance = new RichAdxKeyProvider();
                }
            }
        }
        return instance;
    }

    private String key(int id) {
        return WorkingApp.getInstance().getString(id);
    }

    public String getBannerId() {
        return key(R.string.key_richadx_banner);
    }

    public String getNativeId() {
        return key(R.string.key_richadx_native);
    }

    public String getInterId() {
        return key(R.string.key_richadx_inter);
    }
}
