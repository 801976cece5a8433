/*
 * Wraps a protobuf RequestTimeoutPolicy builder, setting connect, read and write timeouts
 * independently; _build produces the message.
 */
package gateway.v1

/**
 * Fills a RequestTimeoutPolicy builder.
 */
class RequestTimeoutPolicyDsl private constructor(
  private val _builder: gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder): RequestTimeoutPolicyDsl = RequestTimeoutPolicyDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy = _builder.build()

  /**
   * Each timeout is an Int stored as given. No unit conversion or range check happens here, so
   * zero or negative values pass through unchanged.
   */
  public fun setConnectTimeout(value: kotlin.Int) {
    _builder.setConnectTimeout(value)
  }

  public fun setReadTimeout(value: kotlin.Int) {
    _builder.setReadTimeout(value)
  }

  public fun setWriteTimeout(value: kotlin.Int) {
    _builder.setWriteTimeout(value)
  }
}
