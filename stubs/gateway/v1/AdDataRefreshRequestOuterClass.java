// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

/**
 * Every setter returns the builder without keeping its value, and build() returns a new empty
 * request, unlike a protobuf builder, which stores each field and rejects null.
 */
public final class AdDataRefreshRequestOuterClass {
    public static final class AdDataRefreshRequest {
        public static final class Builder {
            public Builder setPayload(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setCampaignState(CampaignStateOuterClass.CampaignState value) {
                return this;
            }

            public Builder setDynamicDeviceInfo(DynamicDeviceInfoOuterClass.DynamicDeviceInfo value) {
                return this;
            }

            public Builder setSignature(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setSessionCounters(SessionCountersOuterClass.SessionCounters value) {
                return this;
            }

            public Builder setStaticDeviceInfo(StaticDeviceInfoOuterClass.StaticDeviceInfo value) {
                return this;
            }

            public AdDataRefreshRequest build() {
                return new AdDataRefreshRequest();
            }
        }
    }
}
