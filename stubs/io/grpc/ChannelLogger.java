// Stand-in for gRPC (not in this build): only what the unnamed/ gRPC fragments name; io.grpc.p is
// the R8-renamed LoadBalancer (p.d = Helper, p.b = CreateSubchannelArgs, p.h = Subchannel).
package io.grpc;

public abstract class ChannelLogger {
}
