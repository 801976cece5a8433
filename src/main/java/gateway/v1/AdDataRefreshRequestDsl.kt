package gateway.v1

/**
 * Fills an AdDataRefreshRequest builder.
 */
class AdDataRefreshRequestDsl private constructor(
  private val _builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.a
) {
  /**
   * The constructor is private, so each instance comes from _create and wraps exactly one
   * caller-supplied builder.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.a): AdDataRefreshRequestDsl = AdDataRefreshRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest = _builder.build()

  /**
   * Setters write straight into the wrapped builder, so _build sees every call made before it.
   */
  public fun setPayload(value: com.google.protobuf.ByteString) {
    _builder.b(value)
  }

  public fun setCampaignState(value: gateway.v1.CampaignStateOuterClass.CampaignState) {
    _builder.c(value)
  }

  public fun setDynamicDeviceInfo(value: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    _builder.e(value)
  }

  public fun setSignature(value: com.google.protobuf.ByteString) {
    _builder.f(value)
  }

  public fun setSessionCounters(value: gateway.v1.SessionCountersOuterClass.SessionCounters) {
    _builder.g(value)
  }

  public fun setStaticDeviceInfo(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    _builder.h(value)
  }
}
