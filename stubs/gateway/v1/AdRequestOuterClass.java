// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

/**
 * Each setter drops its value and returns the same builder, and build() returns a new empty
 * AdRequest, unlike a protobuf builder, which stores each field and rejects null objects.
 */
public final class AdRequestOuterClass {
    public static final class AdRequest {
        public static final class Builder {
            public Builder setType(AdRequestType value) {
                return this;
            }

            public Builder setBannerSize(BannerSize value) {
                return this;
            }

            public Builder setCampaignState(CampaignStateOuterClass.CampaignState value) {
                return this;
            }

            public Builder setDynamicDeviceInfo(DynamicDeviceInfoOuterClass.DynamicDeviceInfo value) {
                return this;
            }

            public Builder setBidToken(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setPlacementId(String value) {
                return this;
            }

            public Builder setTestMode(boolean value) {
                return this;
            }

            public Builder setSessionCounters(SessionCountersOuterClass.SessionCounters value) {
                return this;
            }

            public Builder setStaticDeviceInfo(StaticDeviceInfoOuterClass.StaticDeviceInfo value) {
                return this;
            }

            public Builder setTimeoutMillis(int value) {
                return this;
            }

            public AdRequest build() {
                return new AdRequest();
            }
        }
    }

    /**
     * Has no constants, so null is the only value setType can get, unlike a generated protobuf
     * enum.
     */
    public enum AdRequestType {
    }

    public static final class BannerSize {
    }
}
