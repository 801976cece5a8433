// Stand-in for gRPC (not in this build): only what the unnamed/ gRPC fragments name.
package io.grpc;

public enum ConnectivityState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
