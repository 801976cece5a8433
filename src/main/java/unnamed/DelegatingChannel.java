/*
 * Base for channels that wrap another BaseChannel. Each overridden operation is passed straight to
 * delegate: authority, new calls, state queries and change notifications, shutdown, idling and
 * awaiting termination. Subclasses therefore override only what they change. shutdownNow and
 * enterIdle return the delegate's result, not this wrapper, so chained calls continue on the inner
 * channel.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ConnectivityState;
import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingChannel extends BaseChannel {

  /**
   * Set once in the constructor; all forwarding goes through it.
   */
  public final BaseChannel delegate;

  public DelegatingChannel(BaseChannel delegate) {
    this.delegate = delegate;
  }

  @Override
  public String getAuthority() {
    return delegate.getAuthority();
  }

  @Override
  public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
      MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions) {
    return delegate.newCall(methodDescriptor, callOptions);
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public ConnectivityState getState(boolean requestConnection) {
    return delegate.getState(requestConnection);
  }

  @Override
  public void notifyWhenStateChanged(ConnectivityState source, Runnable callback) {
    delegate.notifyWhenStateChanged(source, callback);
  }

  /**
   * Returns the inner channel's result, so callers holding the return value no longer go through
   * this wrapper.
   */
  @Override
  public BaseChannel shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public BaseChannel enterIdle() {
    return delegate.enterIdle();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("delegate", delegate).toString();
  }
}
