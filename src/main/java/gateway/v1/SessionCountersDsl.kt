/*
 * Exposes the five counters as Kotlin properties whose getters and setters both go through the
 * wrapped builder. This lets counters be updated in place before _build creates the message.
 */
package gateway.v1

/**
 * Reads and fills a SessionCounters builder.
 */
class SessionCountersDsl private constructor(
  private val _builder: gateway.v1.SessionCountersOuterClass.SessionCounters.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.SessionCountersOuterClass.SessionCounters.Builder): SessionCountersDsl = SessionCountersDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.SessionCountersOuterClass.SessionCounters = _builder.build()

  /**
   * Because both accessors hit the builder, startCount += 1 reads the stored value and writes it
   * back: 2 becomes 3. At Int.MAX_VALUE the addition wraps to Int.MIN_VALUE.
   */
  public var startCount: kotlin.Int
    /**
     * JvmName keeps the Java accessor names getStartCount and setStartCount.
     */
    @JvmName("getStartCount")
    get() = _builder.getStartCount()
    @JvmName("setStartCount")
    set(value) {
      _builder.setStartCount(value)
    }

  public var impressionCount: kotlin.Int
    @JvmName("getImpressionCount")
    get() = _builder.getImpressionCount()
    @JvmName("setImpressionCount")
    set(value) {
      _builder.setImpressionCount(value)
    }

  public var clickCount: kotlin.Int
    @JvmName("getClickCount")
    get() = _builder.getClickCount()
    @JvmName("setClickCount")
    set(value) {
      _builder.setClickCount(value)
    }

  public var requestCount: kotlin.Int
    @JvmName("getRequestCount")
    get() = _builder.getRequestCount()
    @JvmName("setRequestCount")
    set(value) {
      _builder.setRequestCount(value)
    }

  public var errorCount: kotlin.Int
    @JvmName("getErrorCount")
    get() = _builder.getErrorCount()
    @JvmName("setErrorCount")
    set(value) {
      _builder.setErrorCount(value)
    }
}
