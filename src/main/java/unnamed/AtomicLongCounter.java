/*
 * Counter sink that accumulates every added count in an AtomicLong, so concurrent add calls lose
 * no increments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongCounter implements CounterSink {
  public final AtomicLong counter = new AtomicLong();

  @Override
  public void add(long count) {
    counter.getAndAdd(count);
  }
}
