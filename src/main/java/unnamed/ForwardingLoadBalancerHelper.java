package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.ChannelLogger;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

/** A {@link io.grpc.p.d} which forwards all its method calls to another helper. */
public abstract class ForwardingLoadBalancerHelper extends io.grpc.p.d {

  /**
   * Called afresh by every override, which passes its arguments and result through unchanged.
   */
  public abstract io.grpc.p.d delegate();

  @Override
  public io.grpc.p.h a(io.grpc.p.b args) {
    return delegate().a(args);
  }

  @Override
  public ChannelLogger b() {
    return delegate().b();
  }

  @Override
  public ScheduledExecutorService c() {
    return delegate().c();
  }

  @Override
  public SynchronizationContext d() {
    return delegate().d();
  }

  @Override
  public void e() {
    delegate().e();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
  }
}
