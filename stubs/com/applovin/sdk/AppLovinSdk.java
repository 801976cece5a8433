// Stand-in for the AppLovin MAX SDK (not available here): the SDK entry point. Initialisation
// finishes at once; the listener is called on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                    }));
        }
    }
}
