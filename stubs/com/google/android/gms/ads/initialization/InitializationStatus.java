// Stand-in for the Google Mobile Ads SDK (not available here): the status handed to the
// initialisation listener. The app only passes it along.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
