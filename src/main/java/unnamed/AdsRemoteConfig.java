/*
 * Lazily created singleton holding the last DataAdsRemote set, in memory. A non-null value is also
 * written to StorageLocal under the DataAdsRemote class name. A null value clears only the
 * in-memory copy and leaves the stored one. clear drops the value and the singleton, so the next
 * getInstance starts empty.
 */
package unnamed;

import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.data.StorageLocal;

/**
 * Holds the remote ad config; setting it stores it where StorageManage.getAds() reads it.
 */
public class AdsRemoteConfig {
    public static volatile AdsRemoteConfig instance;
    private DataAdsRemote remoteConfig;

    public static AdsRemoteConfig getInstance() {
        if (instance == null) {
            synchronized (AdsRemoteConfig.class) {
                if (instance == null) {
                    instance = new AdsRemoteConfig();
                }
            }
        }
        return instance;
    }

    public DataAdsRemote getRemoteConfig() {
        return remoteConfig;
    }

    public void setRemoteConfig(DataAdsRemote remoteConfig) {
        this.remoteConfig = remoteConfig;
        if (remoteConfig != null) {
            StorageLocal.put(DataAdsRemote.class.getName(), remoteConfig);
        }
    }

    public void clear() {
        remoteConfig = null;
        instance = null;
    }
}
