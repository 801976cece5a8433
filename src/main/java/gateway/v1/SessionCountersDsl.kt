package gateway.v1

/**
 * Reads and fills a SessionCounters builder.
 */
class SessionCountersDsl private constructor(
  private val _builder: gateway.v1.SessionCountersOuterClass.SessionCounters.a
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.SessionCountersOuterClass.SessionCounters.a): SessionCountersDsl = SessionCountersDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.SessionCountersOuterClass.SessionCounters = _builder.build()

  /**
   * Getter and setter share the builder, so `startCount += 1` reads the current value and stores
   * the sum.
   */
  public var startCount: kotlin.Int
    @JvmName("getStartCount")
    get() = _builder.b()
    @JvmName("setStartCount")
    set(value) {
      _builder.h(value)
    }

  public var impressionCount: kotlin.Int
    @JvmName("getImpressionCount")
    get() = _builder.c()
    @JvmName("setImpressionCount")
    set(value) {
      _builder.i(value)
    }

  public var clickCount: kotlin.Int
    @JvmName("getClickCount")
    get() = _builder.e()
    @JvmName("setClickCount")
    set(value) {
      _builder.j(value)
    }

  public var requestCount: kotlin.Int
    @JvmName("getRequestCount")
    get() = _builder.f()
    @JvmName("setRequestCount")
    set(value) {
      _builder.k(value)
    }

  /**
   * Incrementing past Int.MAX_VALUE wraps to Int.MIN_VALUE; nothing here guards against it.
   */
  public var errorCount: kotlin.Int
    @JvmName("getErrorCount")
    get() = _builder.g()
    @JvmName("setErrorCount")
    set(value) {
      _builder.l(value)
    }
}
