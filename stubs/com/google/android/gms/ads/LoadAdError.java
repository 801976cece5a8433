// Stand-in for the Google Mobile Ads SDK (not available here): a load error. The stand-in's only one
// is "No fill." (code 3).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
