// Stand-in for gRPC (not in this build): only what the unnamed/ gRPC fragments name.
package io.grpc;

public final class CallOptions {
}
