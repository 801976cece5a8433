package gateway.v1

/**
 * Fills the Android part of a StaticDeviceInfo builder.
 */
class AndroidStaticDeviceInfoDsl private constructor(
  private val _builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.a
) {
  /**
   * The private constructor leaves this factory as the only way in, so one DSL always wraps one
   * Android builder.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.a): AndroidStaticDeviceInfoDsl = AndroidStaticDeviceInfoDsl(builder)
  }

  /**
   * Building reads whatever the setters have written so far; fields never set are not filled here.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo.Android = _builder.build()

  public fun setBrand(value: kotlin.String) {
    _builder.b(value)
  }

  /**
   * The API level is a plain Int, forwarded with no range check.
   */
  public fun setApiLevel(value: kotlin.Int) {
    _builder.c(value)
  }

  public fun setBuildId(value: kotlin.String) {
    _builder.e(value)
  }

  public fun setCarrier(value: kotlin.String) {
    _builder.f(value)
  }

  public fun setCountry(value: kotlin.String) {
    _builder.g(value)
  }

  public fun setDeviceModel(value: kotlin.String) {
    _builder.h(value)
  }

  public fun setLocale(value: kotlin.String) {
    _builder.i(value)
  }

  public fun setManufacturer(value: kotlin.String) {
    _builder.j(value)
  }

  public fun setOsVersion(value: kotlin.String) {
    _builder.k(value)
  }

  public fun setPackageName(value: kotlin.String) {
    _builder.l(value)
  }

  public fun setProductName(value: kotlin.String) {
    _builder.m(value)
  }

  public fun setRegion(value: kotlin.String) {
    _builder.n(value)
  }

  public fun setSerial(value: kotlin.String) {
    _builder.o(value)
  }

  public fun setTimezone(value: kotlin.String) {
    _builder.p(value)
  }

  /**
   * Width and height are forwarded unchecked, so zero or negative sizes reach the message
   * unchanged.
   */
  public fun setScreenWidth(value: kotlin.Int) {
    _builder.q(value)
  }

  public fun setScreenHeight(value: kotlin.Int) {
    _builder.r(value)
  }
}
