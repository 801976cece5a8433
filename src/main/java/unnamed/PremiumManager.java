/*
 * A lazily created singleton whose isPremium reads the stored remove-ads flag on every call and
 * caches nothing, so a newly stored flag is seen at once.
 */
package unnamed;

import com.melnovio.mod.data.storage.StorageManage;

/** Premium state; the stored remove-ads flag is its source. */
public class PremiumManager {
    public static volatile PremiumManager instance;

    public static PremiumManager getInstance() {
        if (instance == null) {
            synchronized (PremiumManager.class) {
                if (instance == null) {
                    instance = new PremiumManager();
                }
            }
        }
        return instance;
    }

    public boolean isPremium() {
        return StorageManage.getInstance().isRemoveAds();
    }
}
