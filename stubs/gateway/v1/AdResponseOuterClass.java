// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

/**
 * Setters drop their values and build() returns an empty AdResponse, whereas a protobuf builder
 * keeps each field and throws on null objects.
 */
public final class AdResponseOuterClass {
    public static final class AdResponse {
        public static final class Builder {
            public Builder setAdMarkup(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setCreativeBytes(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setStatusCode(int value) {
                return this;
            }

            public Builder setError(ErrorOuterClass.Error value) {
                return this;
            }

            public Builder setBidToken(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setTtlSeconds(int value) {
                return this;
            }

            public Builder setSignature(com.google.protobuf.ByteString value) {
                return this;
            }

            public Builder setWebviewConfig(WebviewConfiguration.WebViewConfiguration value) {
                return this;
            }

            public AdResponse build() {
                return new AdResponse();
            }
        }
    }
}
