/*
 * Wraps a protobuf AdPlayerConfigRequest builder; the three setters write straight through to it
 * and _build turns it into the finished message.
 */
package gateway.v1

/**
 * Fills an AdPlayerConfigRequest builder.
 */
class AdPlayerConfigRequestDsl private constructor(
  private val _builder: gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder): AdPlayerConfigRequestDsl = AdPlayerConfigRequestDsl(builder)
  }

  /**
   * JvmSynthetic hides this from Java callers, while PublishedApi keeps it reachable from public
   * inline Kotlin code.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest = _builder.build()

  /**
   * Stores the bytes as given; nothing here parses or checks them.
   */
  public fun setConfigBytes(value: com.google.protobuf.ByteString) {
    _builder.setConfigBytes(value)
  }

  public fun setSignature(value: com.google.protobuf.ByteString) {
    _builder.setSignature(value)
  }

  public fun setPlacementId(value: kotlin.String) {
    _builder.setPlacementId(value)
  }
}
