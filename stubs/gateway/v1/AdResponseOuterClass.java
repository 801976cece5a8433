// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class AdResponseOuterClass {
    public static final class AdResponse {
        public static final class a {
            public a b(com.google.protobuf.ByteString value) {
                return this;
            }

            public a c(com.google.protobuf.ByteString value) {
                return this;
            }

            public a e(int value) {
                return this;
            }

            public a f(ErrorOuterClass.Error value) {
                return this;
            }

            public a g(com.google.protobuf.ByteString value) {
                return this;
            }

            public a h(int value) {
                return this;
            }

            public a i(com.google.protobuf.ByteString value) {
                return this;
            }

            public a j(WebviewConfiguration.WebViewConfiguration value) {
                return this;
            }

            public AdResponse build() {
                return new AdResponse();
            }
        }
    }
}
