// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class AdPlayerConfigRequestOuterClass {
    public static final class AdPlayerConfigRequest {
        public static final class a {
            public a b(com.google.protobuf.ByteString value) {
                return this;
            }

            public a c(com.google.protobuf.ByteString value) {
                return this;
            }

            public a e(String value) {
                return this;
            }

            public AdPlayerConfigRequest build() {
                return new AdPlayerConfigRequest();
            }
        }
    }
}
