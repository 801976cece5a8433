// Stand-in for gRPC (not in this build): only what the unnamed/ gRPC fragments name.
package io.grpc;

import java.util.concurrent.ScheduledExecutorService;

public abstract class LoadBalancer {
    public static final class CreateSubchannelArgs {
    }

    public abstract static class Subchannel {
    }

    public abstract static class Helper {
        public abstract Subchannel createSubchannel(CreateSubchannelArgs args);

        public abstract ChannelLogger getChannelLogger();

        public abstract ScheduledExecutorService getScheduledExecutorService();

        public abstract SynchronizationContext getSynchronizationContext();

        public abstract void refreshNameResolution();
    }
}
