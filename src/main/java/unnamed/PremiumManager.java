package unnamed;

import com.melnovio.mod.data.storage.StorageManage;

/** Premium state; the stored remove-ads flag is its source. */
public class PremiumManager {
    private static final PremiumManager instance = new PremiumManager();

    public static PremiumManager getInstance() {
        return instance;
    }

    public boolean isPremium() {
        return StorageManage.getInstance().isRemoveAds();
    }
}
