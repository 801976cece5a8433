/*
 * Lets callers fill an AdRequest builder field by field. Setters write through to the wrapped
 * builder in call order, and _build produces the message from whatever has been set by then.
 */
package gateway.v1

/**
 * Fills an AdRequest builder.
 */
class AdRequestDsl private constructor(
  private val _builder: gateway.v1.AdRequestOuterClass.AdRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.AdRequestOuterClass.AdRequest.Builder): AdRequestDsl = AdRequestDsl(builder)
  }

  /**
   * Calling _build more than once yields a message each time from the builder's current state, so
   * setters called in between show up in later results.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.AdRequestOuterClass.AdRequest = _builder.build()

  public fun setType(value: gateway.v1.AdRequestOuterClass.AdRequestType) {
    _builder.setType(value)
  }

  public fun setBannerSize(value: gateway.v1.AdRequestOuterClass.BannerSize) {
    _builder.setBannerSize(value)
  }

  public fun setCampaignState(value: gateway.v1.CampaignStateOuterClass.CampaignState) {
    _builder.setCampaignState(value)
  }

  public fun setDynamicDeviceInfo(value: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    _builder.setDynamicDeviceInfo(value)
  }

  public fun setBidToken(value: com.google.protobuf.ByteString) {
    _builder.setBidToken(value)
  }

  public fun setPlacementId(value: kotlin.String) {
    _builder.setPlacementId(value)
  }

  public fun setTestMode(value: kotlin.Boolean) {
    _builder.setTestMode(value)
  }

  public fun setSessionCounters(value: gateway.v1.SessionCountersOuterClass.SessionCounters) {
    _builder.setSessionCounters(value)
  }

  public fun setStaticDeviceInfo(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    _builder.setStaticDeviceInfo(value)
  }

  /**
   * Stored as given with no range check here, so zero or negative values pass through.
   */
  public fun setTimeoutMillis(value: kotlin.Int) {
    _builder.setTimeoutMillis(value)
  }
}
