// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call, under their R8 names.
package gateway.v1;

public final class SessionCountersOuterClass {
    public static final class SessionCounters {
        public static final class a {
            private int b;
            private int c;
            private int e;
            private int f;
            private int g;

            public int b() {
                return b;
            }

            public int c() {
                return c;
            }

            public int e() {
                return e;
            }

            public int f() {
                return f;
            }

            public int g() {
                return g;
            }

            public a h(int value) {
                b = value;
                return this;
            }

            public a i(int value) {
                c = value;
                return this;
            }

            public a j(int value) {
                e = value;
                return this;
            }

            public a k(int value) {
                f = value;
                return this;
            }

            public a l(int value) {
                g = value;
                return this;
            }

            public SessionCounters build() {
                return new SessionCounters();
            }
        }
    }
}
