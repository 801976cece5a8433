/*
 * Wraps a protobuf AdDataRefreshRequest builder so a request can be filled with plain setter calls
 * and then turned into an immutable message by _build.
 */
package gateway.v1

/**
 * Fills an AdDataRefreshRequest builder.
 */
class AdDataRefreshRequestDsl private constructor(
  private val _builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder
) {
  public companion object {
    /**
     * _create keeps the given builder rather than a copy, so each setter changes that builder
     * directly. PublishedApi lets public inline functions call this internal factory.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder): AdDataRefreshRequestDsl = AdDataRefreshRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest = _builder.build()

  /**
   * Each setter forwards to the builder, so setting a field twice keeps the later value.
   */
  public fun setPayload(value: com.google.protobuf.ByteString) {
    _builder.setPayload(value)
  }

  public fun setCampaignState(value: gateway.v1.CampaignStateOuterClass.CampaignState) {
    _builder.setCampaignState(value)
  }

  public fun setDynamicDeviceInfo(value: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    _builder.setDynamicDeviceInfo(value)
  }

  public fun setSignature(value: com.google.protobuf.ByteString) {
    _builder.setSignature(value)
  }

  public fun setSessionCounters(value: gateway.v1.SessionCountersOuterClass.SessionCounters) {
    _builder.setSessionCounters(value)
  }

  public fun setStaticDeviceInfo(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    _builder.setStaticDeviceInfo(value)
  }
}
