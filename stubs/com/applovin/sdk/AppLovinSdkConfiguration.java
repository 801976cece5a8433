// Stand-in for the AppLovin MAX SDK (not available here): the configuration handed to the
// initialisation listener. The app only passes it along.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
