// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

public final class AdPlayerConfigRequestOuterClass {
    public static final class AdPlayerConfigRequest {
        public static final class Builder {
            public Builder setConfigBytes(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setSignature(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setPlacementId(String value) {
                return this;
            }

            /**
             * Values are dropped, unlike protobuf.
             */
            public AdPlayerConfigRequest build() {
                return new AdPlayerConfigRequest();
            }
        }
    }
}
