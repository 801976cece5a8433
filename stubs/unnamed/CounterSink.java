// Stand-in for gRPC's internal LongCounter, under the name unnamed/AtomicLongCounter gives it.
package unnamed;

public interface CounterSink {
    void add(long count);
}
