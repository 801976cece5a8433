// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class AdRequestOuterClass {
    public static final class AdRequest {
        public static final class a {
            public a b(AdRequestType value) {
                return this;
            }

            public a c(BannerSize value) {
                return this;
            }

            public a e(CampaignStateOuterClass.CampaignState value) {
                return this;
            }

            public a f(DynamicDeviceInfoOuterClass.DynamicDeviceInfo value) {
                return this;
            }

            public a g(com.google.protobuf.ByteString value) {
                return this;
            }

            public a h(String value) {
                return this;
            }

            public a i(boolean value) {
                return this;
            }

            public a j(SessionCountersOuterClass.SessionCounters value) {
                return this;
            }

            public a k(StaticDeviceInfoOuterClass.StaticDeviceInfo value) {
                return this;
            }

            public a l(int value) {
                return this;
            }

            public AdRequest build() {
                return new AdRequest();
            }
        }
    }

    public enum AdRequestType {
    }

    public static final class BannerSize {
    }
}
