// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

public final class NativeConfigurationOuterClass {
    public static final class RequestTimeoutPolicy {
        public static final class Builder {
            public Builder setConnectTimeout(int value) {
                return this;
            }

            public Builder setReadTimeout(int value) {
                return this;
            }

            public Builder setWriteTimeout(int value) {
                return this;
            }

            /**
             * Values are dropped, unlike protobuf.
             */
            public RequestTimeoutPolicy build() {
                return new RequestTimeoutPolicy();
            }
        }
    }
}
