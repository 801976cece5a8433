// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class AdDataRefreshRequestOuterClass {
    public static final class AdDataRefreshRequest {
        public static final class a {
            public a b(com.google.protobuf.ByteString value) {
                return this;
            }

            public a c(CampaignStateOuterClass.CampaignState value) {
                return this;
            }

            public a e(DynamicDeviceInfoOuterClass.DynamicDeviceInfo value) {
                return this;
            }

            public a f(com.google.protobuf.ByteString value) {
                return this;
            }

            public a g(SessionCountersOuterClass.SessionCounters value) {
                return this;
            }

            public a h(StaticDeviceInfoOuterClass.StaticDeviceInfo value) {
                return this;
            }

            public AdDataRefreshRequest build() {
                return new AdDataRefreshRequest();
            }
        }
    }
}
