/*
 * Fills the nested Android message of a StaticDeviceInfo with fixed device facts: brand, build and
 * OS details, locale and region, carrier, package, serial, timezone and screen size. Every setter
 * forwards one value to the wrapped builder, and _build returns the finished Android message.
 */
package gateway.v1

/**
 * Fills the Android part of a StaticDeviceInfo builder.
 */
class AndroidStaticDeviceInfoDsl private constructor(
  private val _builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder): AndroidStaticDeviceInfoDsl = AndroidStaticDeviceInfoDsl(builder)
  }

  /**
   * Builds only the nested Android message, not the enclosing StaticDeviceInfo.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android = _builder.build()

  /**
   * String setters store the text unchanged; nothing here trims or normalises it.
   */
  public fun setBrand(value: kotlin.String) {
    _builder.setBrand(value)
  }

  /**
   * Takes the API level as an integer; no bounds are checked here.
   */
  public fun setApiLevel(value: kotlin.Int) {
    _builder.setApiLevel(value)
  }

  public fun setBuildId(value: kotlin.String) {
    _builder.setBuildId(value)
  }

  public fun setCarrier(value: kotlin.String) {
    _builder.setCarrier(value)
  }

  public fun setCountry(value: kotlin.String) {
    _builder.setCountry(value)
  }

  public fun setDeviceModel(value: kotlin.String) {
    _builder.setDeviceModel(value)
  }

  public fun setLocale(value: kotlin.String) {
    _builder.setLocale(value)
  }

  public fun setManufacturer(value: kotlin.String) {
    _builder.setManufacturer(value)
  }

  public fun setOsVersion(value: kotlin.String) {
    _builder.setOsVersion(value)
  }

  public fun setPackageName(value: kotlin.String) {
    _builder.setPackageName(value)
  }

  public fun setProductName(value: kotlin.String) {
    _builder.setProductName(value)
  }

  public fun setRegion(value: kotlin.String) {
    _builder.setRegion(value)
  }

  public fun setSerial(value: kotlin.String) {
    _builder.setSerial(value)
  }

  public fun setTimezone(value: kotlin.String) {
    _builder.setTimezone(value)
  }

  /**
   * Width and height are stored separately, with no check that they are positive.
   */
  public fun setScreenWidth(value: kotlin.Int) {
    _builder.setScreenWidth(value)
  }

  public fun setScreenHeight(value: kotlin.Int) {
    _builder.setScreenHeight(value)
  }
}
