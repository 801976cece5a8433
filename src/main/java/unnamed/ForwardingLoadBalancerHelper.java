/*
 * A gRPC LoadBalancer.Helper base that passes subchannel creation, logger, scheduler and
 * synchronization-context lookups and name-resolution refreshes to the helper returned by
 * delegate(). Only the five methods below are forwarded; this class does not route any other
 * Helper method through delegate().
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.ChannelLogger;
import io.grpc.LoadBalancer;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

/** A {@link LoadBalancer.Helper} which forwards all its method calls to another helper. */
public abstract class ForwardingLoadBalancerHelper extends LoadBalancer.Helper {

  /**
   * Called again on every forwarded call, so each call goes to whatever helper the subclass
   * returns at that moment.
   */
  public abstract LoadBalancer.Helper delegate();

  @Override
  public LoadBalancer.Subchannel createSubchannel(LoadBalancer.CreateSubchannelArgs args) {
    return delegate().createSubchannel(args);
  }

  @Override
  public ChannelLogger getChannelLogger() {
    return delegate().getChannelLogger();
  }

  @Override
  public ScheduledExecutorService getScheduledExecutorService() {
    return delegate().getScheduledExecutorService();
  }

  @Override
  public SynchronizationContext getSynchronizationContext() {
    return delegate().getSynchronizationContext();
  }

  @Override
  public void refreshNameResolution() {
    delegate().refreshNameResolution();
  }

  @Override
  public String toString() {
    // The delegate's own string is shown under the key "delegate".
    return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
  }
}
