// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

/**
 * Only the Android builder is given: every setter ignores its value and build() returns an empty
 * Android, whereas a protobuf builder stores each field and rejects null strings.
 */
public final class StaticDeviceInfoOuterClass {
    public static final class StaticDeviceInfo {
        public static final class Android {
            public static final class Builder {
                public Builder setBrand(String value) {
                    return this;
                }

                public Builder setApiLevel(int value) {
                    return this;
                }

                public Builder setBuildId(String value) {
                    return this;
                }

                public Builder setCarrier(String value) {
                    return this;
                }

                public Builder setCountry(String value) {
                    return this;
                }

                public Builder setDeviceModel(String value) {
                    return this;
                }

                public Builder setLocale(String value) {
                    return this;
                }

                public Builder setManufacturer(String value) {
                    return this;
                }

                public Builder setOsVersion(String value) {
                    return this;
                }

                public Builder setPackageName(String value) {
                    return this;
                }

                public Builder setProductName(String value) {
                    return this;
                }

                public Builder setRegion(String value) {
                    return this;
                }

                public Builder setSerial(String value) {
                    return this;
                }

                public Builder setTimezone(String value) {
                    return this;
                }

                public Builder setScreenWidth(int value) {
                    return this;
                }

                public Builder setScreenHeight(int value) {
                    return this;
                }

                public Android build() {
                    return new Android();
                }
            }
        }
    }
}
