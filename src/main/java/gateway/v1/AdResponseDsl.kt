/*
 * Wraps a protobuf AdResponse builder so markup, creative bytes, status, error, bid token, TTL,
 * signature and WebView settings can be set one call at a time before _build creates the message.
 */
package gateway.v1

/**
 * Fills an AdResponse builder.
 */
class AdResponseDsl private constructor(
  private val _builder: gateway.v1.AdResponseOuterClass.AdResponse.Builder
) {
  /**
   * The companion holds the only way to construct this class, since the constructor is private.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.AdResponseOuterClass.AdResponse.Builder): AdResponseDsl = AdResponseDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.AdResponseOuterClass.AdResponse = _builder.build()

  public fun setAdMarkup(value: com.google.protobuf.ByteString) {
    _builder.setAdMarkup(value)
  }

  public fun setCreativeBytes(value: com.google.protobuf.ByteString) {
    _builder.setCreativeBytes(value)
  }

  public fun setStatusCode(value: kotlin.Int) {
    _builder.setStatusCode(value)
  }

  /**
   * Takes a whole Error message; to change one of its fields, pass a rebuilt Error.
   */
  public fun setError(value: gateway.v1.ErrorOuterClass.Error) {
    _builder.setError(value)
  }

  public fun setBidToken(value: com.google.protobuf.ByteString) {
    _builder.setBidToken(value)
  }

  public fun setTtlSeconds(value: kotlin.Int) {
    _builder.setTtlSeconds(value)
  }

  public fun setSignature(value: com.google.protobuf.ByteString) {
    _builder.setSignature(value)
  }

  public fun setWebviewConfig(value: gateway.v1.WebviewConfiguration.WebViewConfiguration) {
    _builder.setWebviewConfig(value)
  }
}
