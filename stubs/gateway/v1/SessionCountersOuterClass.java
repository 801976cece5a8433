// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

/**
 * The builder keeps each count, starting at 0 as protobuf's do, and its getters return them, but
 * build() drops them all: the SessionCounters it returns holds no fields.
 */
public final class SessionCountersOuterClass {
    public static final class SessionCounters {
        public static final class Builder {
            private int startCount;
            private int impressionCount;
            private int clickCount;
            private int requestCount;
            private int errorCount;

            public int getStartCount() {
                return startCount;
            }

            public int getImpressionCount() {
                return impressionCount;
            }

            public int getClickCount() {
                return clickCount;
            }

            public int getRequestCount() {
                return requestCount;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public Builder setStartCount(int value) {
                startCount = value;
                return this;
            }

            public Builder setImpressionCount(int value) {
                impressionCount = value;
                return this;
            }

            public Builder setClickCount(int value) {
                clickCount = value;
                return this;
            }

            public Builder setRequestCount(int value) {
                requestCount = value;
                return this;
            }

            public Builder setErrorCount(int value) {
                errorCount = value;
                return this;
            }

            public SessionCounters build() {
                return new SessionCounters();
            }
        }
    }
}
