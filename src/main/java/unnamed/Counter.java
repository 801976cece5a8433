/*
 * Keeps a named long counter in an AtomicLong that threads may share. snapshot() captures the
 * current value in an inner Snapshot, whose doubleIfUnchanged() doubles the live counter by
 * compare-and-set only while it still equals the captured value, and logs the new value at WARNING
 * level when the swap succeeds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;

import com.google.common.base.Preconditions;

@ThreadSafe
public final class Counter {

  public static final Logger logger = Logger.getLogger(Counter.class.getName());
  public final AtomicLong value = new AtomicLong();
  public final String name;

  public Counter(String name, long initialValue) {
    // A start of zero or below throws IllegalArgumentException, so a new counter always starts
    // positive.
    Preconditions.checkArgument(initialValue > 0, "value must be positive");
    this.name = name;
    this.value.set(initialValue);
  }

  public Snapshot snapshot() {
    return new Snapshot(value.get());
  }

  @ThreadSafe
  public final class Snapshot {

    public final long value;

    public Snapshot(long value) {
      this.value = value;
    }

    /**
     * Double the underlying counter if it is not changed since snapshot is called.
     */
    public void doubleIfUnchanged() {
      // Math.max keeps the value from dropping when doubling overflows
      long newValue = Math.max(value * 2, value);
      // For example, a snapshot of 5 sets the counter to 10 only if it still holds 5; if another
      // thread has set it to 6, the swap fails and nothing is logged.
      if (Counter.this.value.compareAndSet(value, newValue)) {
        logger.log(Level.WARNING, "Increased {0} to {1}", new Object[] {name, newValue});
      }
    }

    public long getValue() {
      return value;
    }
  }
}
