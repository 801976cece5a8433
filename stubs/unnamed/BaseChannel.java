// Stand-in for gRPC's ManagedChannel as unnamed/DelegatingChannel names it (getAuthority, a void
// shutdown and a BaseChannel-returning enterIdle, unlike the real class).
package unnamed;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ConnectivityState;
import io.grpc.MethodDescriptor;

import java.util.concurrent.TimeUnit;

public abstract class BaseChannel {
  public abstract String getAuthority();

  public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
      MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions);

  public abstract boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;

  public abstract void shutdown();

  public abstract ConnectivityState getState(boolean requestConnection);

  public abstract void notifyWhenStateChanged(ConnectivityState source, Runnable callback);

  public abstract BaseChannel shutdownNow();

  public abstract BaseChannel enterIdle();
}
