// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class NativeConfigurationOuterClass {
    public static final class RequestTimeoutPolicy {
        public static final class a {
            public a b(int value) {
                return this;
            }

            public a c(int value) {
                return this;
            }

            public a e(int value) {
                return this;
            }

            public RequestTimeoutPolicy build() {
                return new RequestTimeoutPolicy();
            }
        }
    }
}
