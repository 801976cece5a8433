// Stand-in for the Unity Ads SDK's generated gateway protobuf classes (not available here): only
// the builder members that gateway/v1/*Dsl.kt call.
package gateway.v1;

public final class DynamicDeviceInfoOuterClass {
    public static final class DynamicDeviceInfo {
    }
}
