// Stand-in for gRPC (not in this build): only what the unnamed/ gRPC fragments name; io.grpc.p is
// the R8-renamed LoadBalancer (p.d = Helper, p.b = CreateSubchannelArgs, p.h = Subchannel).
package io.grpc;

import java.util.concurrent.ScheduledExecutorService;

public abstract class p {
    public static final class b {
    }

    public abstract static class h {
    }

    public abstract static class d {
        public abstract h a(b args);

        public abstract ChannelLogger b();

        public abstract ScheduledExecutorService c();

        public abstract SynchronizationContext d();

        public abstract void e();
    }
}
