// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class StaticDeviceInfoOuterClass {
    public static final class StaticDeviceInfo {
        public static final class Android {
            public static final class a {
                public a b(String value) {
                    return this;
                }

                public a c(int value) {
                    return this;
                }

                public a e(String value) {
                    return this;
                }

                public a f(String value) {
                    return this;
                }

                public a g(String value) {
                    return this;
                }

                public a h(String value) {
                    return this;
                }

                public a i(String value) {
                    return this;
                }

                public a j(String value) {
                    return this;
                }

                public a k(String value) {
                    return this;
                }

                public a l(String value) {
                    return this;
                }

                public a m(String value) {
                    return this;
                }

                public a n(String value) {
                    return this;
                }

                public a o(String value) {
                    return this;
                }

                public a p(String value) {
                    return this;
                }

                public a q(int value) {
                    return this;
                }

                public a r(int value) {
                    return this;
                }

                public Android build() {
                    return new Android();
                }
            }
        }
    }
}
