// Stand-in for the AppLovin MAX SDK (not available here): which layout a native ad view inflates
// and which of its views gets the ad title. The other ids are accepted and not used.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutResId;
    final int titleTextViewId;

    private MaxNativeAdViewBinder(Builder builder) {
        layoutResId = builder.layoutResId;
        titleTextViewId = builder.titleTextViewId;
    }

    public static class Builder {
        private final int layoutResId;
        private int titleTextViewId;

        public Builder(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
